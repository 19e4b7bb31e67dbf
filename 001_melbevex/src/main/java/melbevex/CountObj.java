package melbevex;

/** One date's counts in REPORTS' QT USED USERS COUNT: incoming, outgoing and installed users. */
public class CountObj {
    int count1 = 0, count2 = 0, count3 = 0;
    int tot_calee_cnt = 0, tot_caler_cnt = 0;
}
