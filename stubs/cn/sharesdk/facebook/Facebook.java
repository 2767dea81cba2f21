// Stand-in for the Facebook platform of ShareSDK (cn.sharesdk; no registry serves it): its name.
package cn.sharesdk.facebook;

public class Facebook {
    public static final String NAME = "Facebook";
}
