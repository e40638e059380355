package sdk.config;

/**
 * SDK initialization callbacks: failure with a code and message, in progress, success, or already
 * initialized.
 */
public interface InitListener {
    /**
     * SDK初始化失败
     * @param errCode 错误码
     * @param errMsg 错误信息
     */
    public void initFailed(int errCode, String errMsg);

    /**
     * SDK初始化中
     */
    public void initializing();

    /**
     * SDK初始化成功
     */
    public void initSuccess();

    /**
     * SDK已经初始化过
     */
    public void alreadyInit();
}
