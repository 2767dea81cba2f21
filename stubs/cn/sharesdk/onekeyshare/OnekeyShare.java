// Stand-in for OnekeyShare of ShareSDK (cn.sharesdk; no registry serves it): instead of ShareSDK's
// share screen, show() opens Android's own share sheet with the title, text and link.
package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

public class OnekeyShare {
    private String title;
    private String text;
    private String url;

    /** Android's share sheet lists every app; it cannot be limited to one platform. */
    public void setPlatform(String platform) {
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setText(String text) {
        this.text = text;
    }

    /** Android's share sheet takes text here; pictures are not shared. */
    public void setImageUrl(String imageUrl) {
    }

    /** As setImageUrl. */
    public void setImageData(Bitmap imageData) {
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void show(Context context) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, title)
                .putExtra(Intent.EXTRA_TEXT, text == null ? url : text + "\n" + url);
        Intent chooser = Intent.createChooser(send, title).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }
}
