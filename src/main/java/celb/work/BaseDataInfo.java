package celb.work;

/**
 * What this build is issued with.
 */
public class BaseDataInfo {
    public static final String ISSUEDID = "10001";
    /**
     * The channel's index in ChannelEnum: xiaomi.
     */
    public static final String ISSUEDCHANNELID = "2";
    /**
     * The game server's notice address; the stand-in in stubs/noticeserver serves it on this
     * machine.
     */
    public static String NOTICE_URL = "http://localhost:8765/notice";
}
