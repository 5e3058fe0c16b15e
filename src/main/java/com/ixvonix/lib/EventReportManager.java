package com.ixvonix.lib;

/**
 * State of the event report set up at start-up: whether the user counts as new or old (old from
 * the first full day after install), whether reports go to the server ("prefEventReportToServer",
 * which also enables EventReportActivity), and the identity fields sent with each report.
 */
public final class EventReportManager {
    public static String userType = "new";
    public static boolean reportToServer;
    public static final Report report = new Report();

    private EventReportManager() {
    }

    /** Identity of the app and user that each event report carries. */
    public static final class Report {
        private String packageName;
        private String country;
        private int version;
        private String uid;

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public void setVersion(int version) {
            this.version = version;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }
    }
}
