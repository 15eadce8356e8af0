/*
 * Pairs each distribution channel constant with a display label and an integer code, and resolves
 * a code back to its constant through a static map built once when the enum class loads.
 */
package celb.utils;

import java.util.HashMap;
import java.util.Map;

public enum ChannelEnum {

    yyb ("应用宝",1),
    xiaomi ("小米",2),
    wandou("豌豆荚",3),
    baidu("百度",7),
    oppo("OPPO",13),
    vivo("VIVO",14),
    m2345("2345",30),
    m4399("4399",31),
    yixin("yixin",32),
    sm("SM",33)
    ;

    private String name ;
    private static Map<Integer,ChannelEnum> map;
    private int index ;

    static {
        // Keyed by index; the ten codes are distinct, so no constant overwrites another.
        map = new HashMap<Integer,ChannelEnum>();
        for (ChannelEnum ce : ChannelEnum.values()) {
            map.put(ce.getIndex(),ce);
        }
    }

    private ChannelEnum(String name, int index) {
        this.name = name ;
        this.index = index ;
    }

    public int getIndex() {
        return index;
    }
    public void setIndex(int index) {
        this.index = index;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns null for a code with no constant, such as 4.
     */
    public static ChannelEnum getErrorByCode(int index) {
        return map.get(index);
    }
}
