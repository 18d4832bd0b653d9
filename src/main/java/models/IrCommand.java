/*
 * Plain data holder with public mutable fields. The no-argument constructor leaves every field at
 * its default, so pattern stays null until it is set.
 */
package models;

/**
 * One IR code of a remote: the button name, its icon (type: a drawable id, 0 for none), the carrier
 * frequency in hertz (code) and the alternating on/off pattern.
 */
public class IrCommand {
    public int type;
    public String name;
    public int code;
    public int[] pattern;

    public IrCommand() {
    }

    /**
     * The parameter order is name, type, code, which differs from the field order.
     */
    public IrCommand(String name, int type, int code, int[] pattern) {
        this.name = name;
        this.type = type;
        this.code = code;
        this.pattern = pattern;
    }
}
