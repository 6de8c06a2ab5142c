package app.base.mvp;

/**
 * 这个类是为了定义Mvp的View层。一般情况下，这个类唯一的目的是为了定义它的子类型。
 */
public interface  MvpView {
}
