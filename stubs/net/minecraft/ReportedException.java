// Stand-in for Minecraft's ReportedException: carries a crash report.
package net.minecraft;

public class ReportedException extends RuntimeException {
    public ReportedException(CrashReport pReport) {
        super(pReport.toString(), pReport.getException());
    }
}
