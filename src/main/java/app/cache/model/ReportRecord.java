/*
 * Plain holder for a code, a message and a time value, with public fields and pass-through
 * accessors that do no checking.
 */
package app.cache.model;

public class ReportRecord {

    public int code;
    public String message;
    public long time;


    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
