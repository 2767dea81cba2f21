/*
 * Receives push SDK callbacks as a GTIntentService subclass and mostly logs them. A pass-through
 * message is first acknowledged with a feedback call. Its payload is then parsed as JSON into
 * BeanResponsePush and routed: type 1 opens the order detail screen, type 2 opens a web page for
 * that message, and other types only reach the log. Command results are sent by action code to
 * typed logging helpers. Notification arrival and click callbacks only log.
 */
package com.zenvizo.push;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.zenvizo.data.push.BeanResponsePush;
import com.zenvizo.data2.HttpUrl2;
import com.zenvizo.teayitea.WebViewActivity;
import com.zenvizo.teayitea.account.OrderDetailActivity;
import com.zenvizo.utils.IntentHelp;
import com.zenvizo.utils.LogUtils;
import com.google.gson.Gson;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.BindAliasCmdMessage;
import com.igexin.sdk.message.FeedbackCmdMessage;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.igexin.sdk.message.SetTagCmdMessage;
import com.igexin.sdk.message.UnBindAliasCmdMessage;

/**
 * 继承 GTIntentService 接收来自个推的消息<br>
 * onReceiveMessageData 处理透传消息<br>
 * onReceiveClientId 接收 cid <br>
 * onReceiveOnlineState cid 离线上线通知 <br>
 * onReceiveCommandResult 各种事件处理回执 <br>
 */
public class DemoIntentService extends GTIntentService {

    private static final String TAG = "GetuiSdkDemo";

    private static int cnt;

    @Override
    public void onReceiveServicePid(Context context, int pid) {
        LogUtils.d("onReceiveServicePid -> " + pid);
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        String appid = msg.getAppid();
        String taskid = msg.getTaskId();
        String messageid = msg.getMessageId();
        byte[] payload = msg.getPayload();
        String pkg = msg.getPkgName();
        String cid = msg.getClientId();

        // 第三方回执调用接口
        boolean result = PushManager.getInstance().sendFeedbackMessage(context, taskid, messageid, 90001);
        LogUtils.d("call sendFeedbackMessage = " + (result ? "success" : "failed"));

        LogUtils.d("onReceiveMessageData -> " + "appid = " + appid + "\ntaskid = " + taskid + "\nmessageid = " + messageid
                + "\npkg = " + pkg + "\ncid = " + cid);

        if (payload == null) {
            LogUtils.d("receiver payload = null");
        } else {
            // The bytes are decoded with the platform default charset.
            String data = new String(payload);
            if (!TextUtils.isEmpty(data)) {
                // Malformed JSON makes Gson throw JsonSyntaxException, which is not caught here.
                // Type 1 passes getOrder_num to the order page and type 2 passes getMessage_id to
                // the message page.
                BeanResponsePush bean = new Gson().fromJson(data, BeanResponsePush.class);

                if (bean.getType() == 1) {
                    // 订单消息
                    toOrderDetailPage(context, bean.getOrder_num());
                } else if (bean.getType() == 2) {
                    // 通知消息
                    toNotiPage(context, bean.getMessage_id());
                }
            }
            // The payload text is logged whether or not it was empty.
            LogUtils.d("receiver payload = " + data);
        }

        LogUtils.d("----------------------------------------------------------------------------------------------");
    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        LogUtils.d("onReceiveClientId -> " + "clientid = " + clientid);
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
        LogUtils.d("onReceiveOnlineState -> " + (online ? "online" : "offline"));
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
        LogUtils.d("onReceiveCommandResult -> " + cmdMessage);

        int action = cmdMessage.getAction();

        // Each action code selects the command subclass the message is cast to, so a code arriving
        // with a different message type would fail with ClassCastException. Any other code is only
        // logged by the line above.
        if (action == 10009) {
            // 设置标签结果
            setTagResult((SetTagCmdMessage) cmdMessage);
        } else if (action == 10010) {
            // 绑定别名结果
            bindAliasResult((BindAliasCmdMessage) cmdMessage);
        } else if (action == 10011) {
            // 解绑别名结果
            unbindAliasResult((UnBindAliasCmdMessage) cmdMessage);
        } else if (action == 10006) {
            // 第三方回执结果
            feedbackResult((FeedbackCmdMessage) cmdMessage);
        }
    }

    /**
     * Opens OrderDetailActivity with the order number in the "id" extra. FLAG_ACTIVITY_NEW_TASK is
     * needed because Android requires it when an activity is started from a non-Activity context.
     */
    private void toOrderDetailPage(Context paramContext, String paramString) {
        IntentHelp.IntentBuild int1 = IntentHelp.getInstance().getIntentBuild();
        int1.getIntent().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("id", paramString);
        int1.toOtherPage(paramContext, OrderDetailActivity.class);
    }

    private void toNotiPage(Context paramContext,String messageID) {
        IntentHelp.IntentBuild int1 = IntentHelp.getInstance().getIntentBuild();
        // The page URL is the site root plus the message query; for example, message id 42 gives
        // siteRoot + "app_message?message_id=42", which is passed in the "url" extra.
        String url = HttpUrl2.siteRoot + "app_message?message_id=" +messageID;
        int1.getIntent().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("url", url);
        int1.toOtherPage(paramContext, WebViewActivity.class);
    }


    /**
     * Only logs the notification's identifiers, title and content; unlike pass-through messages,
     * no screen is opened here.
     */
    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
        String appid = msg.getAppid();
        String taskid = msg.getTaskId();
        String messageid = msg.getMessageId();
        String pkg = msg.getPkgName();
        String cid = msg.getClientId();

        LogUtils.d("onNotificationMessageArrived -> " + "appid = " + appid + "\ntaskid = " + taskid + "\nmessageid = " + messageid + "\npkg = "
                + pkg + "\ncid = " + cid+"\ntitle = "+msg.getTitle()+"\ncontent = "+msg.getContent());
    }

    /**
     * A click is only logged; navigation happens only for pass-through messages in
     * onReceiveMessageData.
     */
    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
        String appid = msg.getAppid();
        String taskid = msg.getTaskId();
        String messageid = msg.getMessageId();
        String pkg = msg.getPkgName();
        String cid = msg.getClientId();

        LogUtils.d("onNotificationMessageClicked -> " + "appid = " + appid + "\ntaskid = " + taskid + "\nmessageid = " + messageid
                + "\npkg = " + pkg + "\ncid = " + cid+"\ntitle = "+msg.getTitle()+"\ncontent = "+msg.getContent());
    }

    /**
     * Logs the serial number and result code that come back for a set-tag command.
     */
    private void setTagResult(SetTagCmdMessage setTagCmdMsg) {
        String sn = setTagCmdMsg.getSn();
        String code = setTagCmdMsg.getCode();

        String text = "settag result sn = " + sn + ", code = " + code;
        LogUtils.d(text);
    }

    private void bindAliasResult(BindAliasCmdMessage bindAliasCmdMessage) {
        String sn = bindAliasCmdMessage.getSn();
        String code = bindAliasCmdMessage.getCode();

        String text = "bindAlias result sn = " + sn + ", code = " + code;
        LogUtils.d(text);
    }

    private void unbindAliasResult(UnBindAliasCmdMessage unBindAliasCmdMessage) {
        String sn = unBindAliasCmdMessage.getSn();
        String code = unBindAliasCmdMessage.getCode();

        String text = "unbindAlias result sn = " + sn + ", code = " + code;
        LogUtils.d(text);
    }

    /**
     * Logs the receipt for a feedback action, such as the sendFeedbackMessage call made in
     * onReceiveMessageData.
     */
    private void feedbackResult(FeedbackCmdMessage feedbackCmdMsg) {
        String appid = feedbackCmdMsg.getAppid();
        String taskid = feedbackCmdMsg.getTaskId();
        String actionid = feedbackCmdMsg.getActionId();
        String result = feedbackCmdMsg.getResult();
        long timestamp = feedbackCmdMsg.getTimeStamp();
        String cid = feedbackCmdMsg.getClientId();

        LogUtils.d("onReceiveCommandResult -> " + "appid = " + appid + "\ntaskid = " + taskid + "\nactionid = " + actionid + "\nresult = "
                + result + "\ncid = " + cid + "\ntimestamp = " + timestamp);
    }
}
