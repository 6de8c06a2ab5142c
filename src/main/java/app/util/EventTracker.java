package app.util;

import app.stat.EventReporter;

/**
 * Reports that a module was entered; the code is the module index EventReporter sends.
 */
public class EventTracker {

    public void track(String moduleIndex) {
        EventReporter.reportModuleIndex(moduleIndex);
    }

    public void report(String moduleIndex) {
        track(moduleIndex);
    }

    public void trackEvent(String moduleIndex) {
        track(moduleIndex);
    }
}
