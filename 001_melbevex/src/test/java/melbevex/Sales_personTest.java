package melbevex;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import org.junit.jupiter.api.Test;

class Sales_personTest extends ScreenTest {

    /** Home_Page -> QUICK TUNE -> SETTINGS -> SALES PERSON, as the program opens it, over a partner and a sales person. */
    static Sales_person open() throws Exception {
        // Ravi (10) is flagged a channel partner and Sam (11) a sales person by chptr and
        // salesperson = 1; Asha (12) is neither, with -1 for a flag that is off.
        sql("INSERT INTO usrtbl(usrid, usrname, contactno, dt, epoch, chptr, salesperson) VALUES"
                + " (10, 'Ravi', '9000000001', '2024-01-01', 0, 1, -1), (11, 'Sam', '9000000002', '2024-01-01', 0, -1, 1),"
                + " (12, 'Asha', '9000000003', '2024-01-01', 0, -1, -1)");
        click(Beacon_Home_PageTest.open(), "jLabel7");
        click(showing(Bcn_Settings.class), "jLabel4");
        return showing(Sales_person.class);
    }

    /** Searches a channel partner (jTextField2, jButton2) or a sales person (jTextField3, jButton5). */
    static void search(Sales_person s, boolean partner, String mobno) {
        type(s, partner ? "jTextField2" : "jTextField3", mobno);
        click(s, partner ? "jButton2" : "jButton5");
    }

    @Test
    void searchChannelPartnerFindsOrRegisters() throws Exception {
        Sales_person s = open();
        // A nine-digit number is refused before any lookup.
        search(s, true, "900000000");
        assertEquals("Please Enetr Valid Mobile Number", lastMessage());
        search(s, true, "9000000001");
        assertEquals(List.of(List.of("1", "10", "Ravi", "9000000001", "Channel Partner")), rows(s, "jTable2"));
        // An empty username is refused just like a cancelled prompt, and neither one registers the
        // number.
        answer("");
        search(s, true, "9000000009");
        search(s, true, "9000000009"); // the username prompt cancelled
        // Each unknown number shows the not-found message, then the username prompt, then the
        // refusal, so two searches give these six in order.
        assertEquals(List.of("NO Data Found", "Enter Username", "Please Enter Username", "NO Data Found", "Enter Username", "Please Enter Username"),
                messages.subList(messages.size() - 6, messages.size()));
        assertEquals(List.of(), query("SELECT usrid FROM usrtbl WHERE contactno = '9000000009'"));
        answer("Sita");
        search(s, true, "9000000009");
        assertEquals(List.of("Sita", "9000000009", "Normal User"), rows(s, "jTable2").get(0).subList(2, 5));
    }

    @Test
    void addAsChannelPartner() throws Exception {
        Sales_person s = open();
        click(s, "jButton1");
        assertEquals("Select User From Below Table", lastMessage());
        search(s, true, "9000000003");
        clickRow(s, "jTable2", 0);
        click(s, "jButton1");
        // Only chptr changes, and the row is shown again with its new role.
        assertEquals(List.of("1"), query("SELECT chptr FROM usrtbl WHERE usrid = 12"));
        assertEquals("Channel Partner", rows(s, "jTable2").get(0).get(4));
    }

    @Test
    void searchSalesPersonFindsOrRegisters() throws Exception {
        Sales_person s = open();
        search(s, false, "90000");
        assertEquals("Please Enetr Valid Mobile Number", lastMessage());
        search(s, false, "9000000002");
        assertEquals(List.of(List.of("1", "11", "Sam", "9000000002", "Sales Person")), rows(s, "jTable4"));
        search(s, false, "9000000008"); // the username prompt cancelled
        assertEquals("Please Enter Username", lastMessage());
        answer("Kiran");
        search(s, false, "9000000008");
        assertEquals(List.of("Kiran", "9000000008", "Normal User"), rows(s, "jTable4").get(0).subList(2, 5));
    }

    @Test
    void secondAddButtonMakesASalesPerson() throws Exception {
        Sales_person s = open();
        click(s, "jButton6");
        assertEquals("Select User From Below Table", lastMessage());
        search(s, false, "9000000003");
        clickRow(s, "jTable4", 0);
        click(s, "jButton6");
        // salesperson becomes 1 while chptr stays -1, so this button does not also make a partner.
        assertEquals(List.of("1|-1"), query("SELECT salesperson, chptr FROM usrtbl WHERE usrid = 12"));
        assertEquals("Sales Person", rows(s, "jTable4").get(0).get(4));
    }

    @Test
    void bindChannelPartnerToSalesman() throws Exception {
        Sales_person s = open();
        // Binding first checks that a partner is selected, then a sales person, and each click
        // stops at the first one missing.
        click(s, "jButton4");
        assertEquals("Select Chanel Partner", lastMessage());
        search(s, true, "9000000001");
        clickRow(s, "jTable2", 0);
        click(s, "jButton4");
        assertEquals("Select Sales Person", lastMessage());
        search(s, false, "9000000002");
        clickRow(s, "jTable4", 0);
        click(s, "jButton4");
        assertEquals("Salesman Binded To Chanel Partner ", lastMessage());
        assertEquals(List.of("10|11|1"), query("SELECT cpusrid, spusrid, status FROM cpsptbl"));
        // The last column joins the partner's and the sales person's user ids.
        assertEquals(List.of(List.of("1", "Ravi", "Sam", "Active Salesman", "10-11")), rows(s, "jTable3"));
    }

    @Test
    void loadSalesmenOfChannelPartner() throws Exception {
        Sales_person s = open();
        click(s, "jButton3");
        assertEquals("Select Chanel Partner", lastMessage());
        search(s, true, "9000000001");
        clickRow(s, "jTable2", 0);
        click(s, "jButton3");
        assertEquals("Data Not Found", lastMessage());
        // Only the links of partner 10 are listed, and status 0 shows as in-active; the link of
        // partner 12 is left out.
        sql("INSERT INTO cpsptbl(cpusrid, spusrid, status) VALUES (10, 11, 1), (10, 12, 0), (12, 11, 1)");
        click(s, "jButton3");
        assertEquals(List.of(List.of("1", "Ravi", "Sam", "Active Salesman", "10-11"), List.of("2", "Ravi", "Asha", "In-Active Salesman", "10-12")),
                rows(s, "jTable3"));
    }

    @Test
    void backArrowOpensBeaconSettings() throws Exception {
        Sales_person s = open();
        click(s, "jLabel7");
        assertFalse(s.isShowing());
        assertNotNull(showing(Bcn_Settings.class));
    }
}
