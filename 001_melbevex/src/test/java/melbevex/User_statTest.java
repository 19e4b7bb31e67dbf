/*
 * Checks that User_stat's lookup by contact number fills its labels with call counts, point
 * totals, per-period sums and the balance after redemptions, all computed from rows written
 * straight into usrtbl, calltbl and redmtbl.
 */
package melbevex;

import static org.junit.jupiter.api.Assertions.*;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

/** User_stat, opened from Home_Page's USER STAT. */
class User_statTest extends ScreenTest {

    User_stat open() {
        click(new Home_Page(), "jLabel6");
        return showing(User_stat.class);
    }

    @Test
    void getUserStatShowsTotalsPeriodSumsAndPoints() throws Exception {
        LocalDate t = LocalDate.now();
        sql("INSERT INTO usrtbl(usrid, usrname, contactno, dt, epoch) VALUES (10, 'ann', '9000000010', '2024-01-01', 0)");
        // callerid, calleeid, date, callerpoints, calleepoints, calleradvs, calleeadvs, calleradvpoints, calleeadvpoints
        sql("INSERT INTO calltbl VALUES (10, 11, '" + t + "', 1, 5, 2, 5, 3, 5), (10, -1, '" + t.minusDays(10) + "', 10, 0, 20, 0, 30, 0),"
                + " (11, 10, '" + t.minusDays(3) + "', 7, 100, 7, 200, 7, 300), (12, 10, '" + t.minusDays(60) + "', 0, 1000, 0, 2000, 0, 3000)");
        // Only the redemption with aprvl_stat 0 is subtracted: 4444 minus 50 gives the 4394 shown
        // last, and the 70 is ignored.
        sql("INSERT INTO redmtbl(usrid, redeempoints, totalcost, redeemtype, reqepoch, aprvl_stat) VALUES (10, 50, '5.00', 3, 0, 0), (10, 70, '7.00', 3, 0, 2)");
        User_stat u = open();
        click(u, "jButton5");
        type(u, "jTextField1", "9000000099");
        click(u, "jButton5");
        assertEquals(List.of("Please Eneter Contact Number", "User Not Found"), messages);
        type(u, "jTextField1", " 9000000010 ");
        click(u, "jButton5");
        List<String> shown = new ArrayList<>();
        for (String l : List.of("jLabel2", "jLabel19", "jLabel17", "jLabel4", "jLabel18", "jLabel5", "jLabel12", "jLabel24", "jLabel25",
                "jLabel20", "jLabel3", "jLabel26", "jLabel39", "jLabel40", "jLabel31", "jLabel43", "jLabel42", "jLabel41",
                "jLabel46", "jLabel45", "jLabel44", "jLabel59", "jLabel48", "jLabel55")) {
            shown.add(text(u, l));
        }
        // Ann is caller in two calls and callee in two: points 1+10=11 and 100+1000=1100 make
        // 1111, and adv points 33 and 3300 make 3333. The period sums take today's call (1, 3, 4),
        // then also the call 3 days back (101, 303, 404), then also the one 10 days back (111,
        // 333, 444). None of them takes the call 60 days back.
        assertEquals(List.of("ann", "2", "2", "22", "2200", "11", "1100", "33", "3300", "1111", "3333", "4444",
                "1", "3", "4", "101", "303", "404", "111", "333", "444", "4444", "50", "4394"), shown);
        assertEquals(2, messages.size());
    }

    @Test
    void backArrowOpensHomePage() {
        User_stat u = open();
        click(u, "jLabel7");
        assertFalse(u.isShowing());
        assertNotNull(showing(Home_Page.class));
    }
}
