/*
 * Serializable, so RemoteListActivity can pass it whole as an Intent extra.
 */
package models;

import java.io.Serializable;

/** One remote of the list: its title, and the fragment that selects its rows in table remote. */
public class RemoteInfo implements Serializable {
    public String title;
    public String fragment;
}
