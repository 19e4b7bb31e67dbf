package melbevex;

/** A beacon workshop screen of which only the name is known: its title and the back arrow. */
@SuppressWarnings("serial")
public class Beacon_Support extends Menu_Page {

    public Beacon_Support() {
        super("BEACON SEARCH");
    }
}
