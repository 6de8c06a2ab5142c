/*
 * Mutable box for one int, zero until setValue is called.
 */
package app.wechat.dialog;

public class ValueHolder {

    public int value;

    //获得值
    public int getValue() {
        return value;
    }
    //设置值
    public void setValue(int value) {
        this.value = value;
    }
}
