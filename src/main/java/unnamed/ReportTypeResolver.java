package unnamed;

/**
 * Feedback report types as FeedbackReportProto.reportType stores them (numbers 0 to 4; 3 is handed
 * to the feedback service, 4 sent, to be removed at the next processing). decode gives 0 for a
 * number that is no type. The feedback prefs store is held under this type.
 */
public interface ReportTypeResolver {
    static int decode(int number) {
        return number >= 0 && number <= 4 ? number : 0;
    }

    static int encodeReportType(int type) {
        return type;
    }
}
