package melbevex;

/** A beacon workshop screen of which only the name is known: its title and the back arrow. */
@SuppressWarnings("serial")
public class Beacon_Inventrory extends Menu_Page {

    public Beacon_Inventrory() {
        super("BEACON INVENTORY");
    }
}
