// Stand-in for Platform of ShareSDK (cn.sharesdk; no registry serves it). This build has no bridge to
// any platform's client app or to MobTech's service: no client counts as installed, no account is
// signed in, and sign-in (showUser) and share end in onError.
package cn.sharesdk.framework;

import java.util.HashMap;

public class Platform {
    public static final int SHARE_WEBPAGE = 4;
    private static final int ACTION_USER_INFOR = 8;
    private static final int ACTION_SHARE = 9;

    private final String name;
    private PlatformActionListener listener;

    Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean isClientValid() {
        return false;
    }

    public boolean isAuthValid() {
        return false;
    }

    /** No account is kept here, so there is none to remove. */
    public void removeAccount(boolean removeCookie) {
    }

    /** Single sign-on through the client app cannot happen here either way. */
    public void SSOSetting(boolean disabled) {
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void showUser(String account) {
        fail(ACTION_USER_INFOR);
    }

    public void share(ShareParams params) {
        fail(ACTION_SHARE);
    }

    private void fail(int action) {
        if (listener != null) {
            listener.onError(this, action, new IllegalStateException(name + " cannot be reached: no client app or ShareSDK service in this build"));
        }
    }

    public static class ShareParams {
        private final HashMap<String, Object> values = new HashMap<>();

        public void setTitle(String title) {
            values.put("title", title);
        }

        public void setText(String text) {
            values.put("text", text);
        }

        public void setUrl(String url) {
            values.put("url", url);
        }

        public void setImageUrl(String imageUrl) {
            values.put("imageUrl", imageUrl);
        }

        public void setQuote(String quote) {
            values.put("quote", quote);
        }

        public void setHashtag(String hashtag) {
            values.put("hashtag", hashtag);
        }

        public void setShareType(int shareType) {
            values.put("shareType", shareType);
        }
    }
}
