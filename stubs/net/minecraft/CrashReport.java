// Stand-in for Minecraft's CrashReport: a title, the cause and named details.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class CrashReport {
    private final String title;
    private final Throwable exception;
    private final List<CrashReportCategory> details = new ArrayList<>();

    private CrashReport(String pTitle, Throwable pException) {
        this.title = pTitle;
        this.exception = pException;
    }

    public static CrashReport m_127521_(Throwable pCause, String pDescription) { // forThrowable
        return new CrashReport(pDescription, pCause);
    }

    public CrashReportCategory m_127514_(String pName) { // addCategory
        CrashReportCategory category = new CrashReportCategory(pName);
        details.add(category);
        return category;
    }

    public Throwable getException() {
        return exception;
    }

    @Override
    public String toString() {
        return title + ": " + exception + " " + details;
    }
}
