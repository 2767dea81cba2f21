// Stand-in for ShareSDK (cn.sharesdk; no registry serves it): hands out the Platform of a name.
package cn.sharesdk.framework;

public class ShareSDK {
    public static Platform getPlatform(String name) {
        return new Platform(name);
    }
}
