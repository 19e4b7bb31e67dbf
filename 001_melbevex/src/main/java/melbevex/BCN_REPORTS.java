package melbevex;

/** A beacon workshop screen of which only the name is known: its title and the back arrow. */
@SuppressWarnings("serial")
public class BCN_REPORTS extends Menu_Page {

    public BCN_REPORTS() {
        super("QUICK TUNE REPORTS");
    }
}
