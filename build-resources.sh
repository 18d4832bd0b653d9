#!/usr/bin/env bash
# Opens the AARs that Maven copied to target/aars (their classes onto the class path, their
# resources into R) and makes R and the resource APK with Debian's aapt, as shared/BUILD.md says.
set -euo pipefail
cd "$(dirname "$0")"
t=$PWD/target
mkdir -p "$t/classes" "$t/test-classes/com/android/tools" "$t/aar" "$t/generated-sources/r"
res=() pkgs=()
for aar in "$t"/aars/test/*.aar; do
  name=$(basename "$aar" .aar) dir=$t/aar/$(basename "$aar" .aar)
  rm -rf "$dir" && unzip -qo "$aar" -d "$dir"
  if [ ! -f "$t/aars/main/$name.aar" ]; then
    unzip -qo "$dir/classes.jar" -d "$t/test-classes"; continue
  fi
  unzip -qo "$dir/classes.jar" -d "$t/classes"
  if [ -d "$dir/res" ]; then
    res+=(-S "$dir/res")
    pkgs+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | cut -d'"' -f2)")
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J "$t/generated-sources/r" -F "$t/resources.ap_"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<END
android_resource_apk=$t/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.bravorix.lloydac
END
