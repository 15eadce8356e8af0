/*
 * Fetches a notice from a remote endpoint and, depending on its content, shows a toast and opens a
 * link. initNetMgr stores the app id, channel id and Activity in static fields, then has the
 * lazily made singleton request the notice URL on a worker thread with those ids and a fixed
 * version. The response text is posted to the main thread, where parser reads it as JSON. Only
 * when both the top-level code and ext.status are 0 does it toast ext.msg and, 3 seconds later,
 * start an ACTION_VIEW intent for ext.url from the stored Activity.
 */
package celb.work;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import celb.utils.MyLogger;
import celb.utils.StringUtils;

import com.evmevex.infa.u2jgame;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;

public class SignalManager {

    private MyLogger mLogger;
    private static SignalManager mSignalManagerInstance;
    private static final Object mInstanceSync = new Object();
    public static final String TAG = "SignalManager";

    /**
     * Static, so each initNetMgr call replaces the values used by the next request and by the
     * delayed link opening.
     */
    private static String channel_id = "";
    private static String app_id = "";
    private static String version = "0.2";
    private static Activity mAct;

    private  static String msg = "";
    private  static String url = "";

    private SignalManager() {
        mLogger = MyLogger.getLogger(SignalManager.class.getSimpleName());
    }

    /**
     * Each call starts a new request; the Activity must be non-null if the response carries a url,
     * because the intent is started from it.
     */
    public static void initNetMgr(String app_id, String channel_id, Activity mAct) {
        SignalManager.app_id = app_id;
        SignalManager.channel_id = channel_id;
        SignalManager.mAct = mAct;

        _getSignalManager().requestNotice();
    }

    /**
     * Asks the notice server off the main thread, sending the stored ids and version, and hands
     * the body to parser on the main thread. A failed request is only logged.
     */
    private void requestNotice() {
        final String address = Uri.parse(BaseDataInfo.NOTICE_URL).buildUpon()
                .appendQueryParameter("app_id", app_id)
                .appendQueryParameter("channel_id", channel_id)
                .appendQueryParameter("version", version)
                .build().toString();
        new Thread(new Runnable() {
            @Override
            public void run() {
                StringBuilder body = new StringBuilder();
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                        new URL(address).openStream(), "UTF-8"))) {
                    String line;
                    while ((line = reader.readLine()) != null) {
                        // Lines are rejoined with a newline; JSON parsing ignores that whitespace.
                        body.append(line).append('\n');
                    }
                } catch (IOException e) {
                    mLogger.d("notice request failed: " + e);
                    return;
                }
                final String strJson = body.toString();
                // Parsing runs on the main looper because parser builds a Handler with the
                // no-argument constructor, which needs a Looper on the calling thread.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        parser(strJson);
                    }
                });
            }
        }).start();
    }

    private static SignalManager _getSignalManager() {
        // Only creation is locked, so concurrent first calls still get one instance.
        synchronized(mInstanceSync) {
            if( null == mSignalManagerInstance) {
                mSignalManagerInstance = new SignalManager();
            }
        }
        return mSignalManagerInstance;
    }

    private void parser(String strJson) {
        try {
            mLogger.d("tag 151 SignalInfo json is = " +strJson);
            JSONObject jsonObject = new JSONObject(strJson);

            try {
                int code = jsonObject.getInt("code");
                // getString throws if msg is absent, which the inner catch turns into a printed
                // stack trace and no notice.
                jsonObject.getString("msg");

                if (0 == code && jsonObject.has("ext")) {

                    JSONObject jsonObjectExt = jsonObject.getJSONObject("ext");
                    if (null != jsonObjectExt) {

                        if (jsonObjectExt.has("hc")) {
                            jsonObjectExt.optInt("hc");
                        }

                        if (jsonObjectExt.has("status") && 0 == jsonObjectExt.optInt("status")) {

                            // The assignment also stores the text in the static msg field; an
                            // empty msg skips the toast.
                            if (jsonObjectExt.has("msg") && !StringUtils.isEmpty(msg = jsonObjectExt.optString("msg"))) {

                                u2jgame.toast(msg);
                            }

                            if (jsonObjectExt.has("url") && !StringUtils.isEmpty(url = jsonObjectExt.optString("url"))) {

                                // Bound to the main thread's Looper, since parser is only reached
                                // through the post in requestNotice.
                                Handler handler = new Handler();
                                handler.postDelayed(new Runnable() {

                                    @Override
                                    public void run() {

                                        Intent intent = new Intent();
                                        intent.setData(Uri.parse(url));//Url 就是你要打开的网址

                                        intent.setAction(Intent.ACTION_VIEW);
                                        mAct.startActivity(intent);
                                    }
                                }, 3000);//3秒后执行Runnable中的run方法
                            }
                        }
                    }
                }
            }
            catch (Exception e) {
                // Catches failures from missing or mistyped keys; the outer catch only sees a body
                // that is not a JSON object.
                e.printStackTrace();
            }
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
