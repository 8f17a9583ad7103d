// Stand-in for Minecraft's CrashReportCategory.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;

public class CrashReportCategory {
    private final String title;
    private final Map<String, String> entries = new LinkedHashMap<>();

    CrashReportCategory(String pTitle) {
        this.title = pTitle;
    }

    public CrashReportCategory m_128165_(String pName, Callable<String> pValue) { // setDetail
        try {
            entries.put(pName, pValue.call());
        } catch (Exception e) {
            entries.put(pName, "~~ERROR~~ " + e);
        }
        return this;
    }

    @Override
    public String toString() {
        return title + " " + entries;
    }
}
