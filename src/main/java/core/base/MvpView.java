package core.base;

/**
 * Mvp视图基接口
 */
public interface MvpView {
}
