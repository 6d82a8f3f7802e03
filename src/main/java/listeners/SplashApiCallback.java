/*
 * Retrofit callback for the splash screen's configuration request. On success it parses the body
 * as a JSON array and copies the fields of each entry whose "pkg" matches this app's package name
 * into the shared preferences editor under fixed keys. It then opens the home screen and finishes
 * the splash activity. On an I/O or JSON error, or on a failed request, it shows a toast and stays
 * on the splash screen.
 */
package listeners;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.mr.funnynotification.Activity.Homescreen_activity;
import com.mr.funnynotification.Activity.Splesh_activity;
import com.mr.funnynotification.utils.MyApp;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SplashApiCallback implements Callback<ResponseBody> {
    public final Splesh_activity activity;
    public SplashApiCallback(Splesh_activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        try {
            Intent intent;
            // string() reads the whole body into memory; a read failure lands in the IOException
            // catch below.
            String string = response.body().string();
            JSONArray jsonArray = new JSONArray(string);
            int index = 0;
            while (true) {
                // Navigation happens only after every entry has been scanned; an empty array goes
                // straight to the home screen without writing any preference.
                if (index >= jsonArray.length()) {
                    intent = new Intent(this.activity, Homescreen_activity.class);
                    this.activity.startActivity(intent);
                    this.activity.finish();
                    return;
                }
                JSONObject jsonObject = jsonArray.getJSONObject(index);
                String pkg = jsonObject.getString("pkg");
                // The match ignores case, and each matching entry overwrites the same keys, so
                // with two matches the later one's values remain.
                if (pkg.equalsIgnoreCase(this.activity.getPackageName())) {
                    // Every key read here must exist; a missing one throws JSONException, which
                    // skips navigation, while values already committed from earlier entries stay
                    // stored.
                    String oad = jsonObject.getString("oad");
                    String iad = jsonObject.getString("iad");
                    String bad = jsonObject.getString("bad");
                    String nad = jsonObject.getString("nad");
                    String fbad = jsonObject.getString("fbad");
                    String fiad = jsonObject.getString("fiad");
                    String fnad = jsonObject.getString("fnad");
                    String lovini = jsonObject.getString("lovini");
                    String lovinb = jsonObject.getString("lovinb");
                    String status = jsonObject.getString("status");
                    String btype = jsonObject.getString("btype");
                    String ntype = jsonObject.getString("ntype");
                    String itype = jsonObject.getString("itype");
                    String login = jsonObject.getString("login");
                    String plink = jsonObject.getString("plink");
                    String Applogo = jsonObject.getString("Applogo");
                    String title = jsonObject.getString("title");
                    String dis = jsonObject.getString("dis");
                    String app_api = jsonObject.getString("app_api");

                    // lovinbanner is optional: if it is absent the error is swallowed and any
                    // earlier stored value is kept.
                    try {
                        String lovinbanner = jsonObject.getString("lovinbanner");
                        MyApp.editor.putString("LovinBanner", lovinbanner).commit();
                    } catch (Exception e) {
                    }

                    // Preference keys differ from the JSON names, for example "Applogo" is stored
                    // as "setmylogo" and "lovinb" as "LovinNative"; each commit writes to disk at
                    // once.
                    MyApp.editor.putString("plink", plink).commit();
                    MyApp.editor.putString("setmylogo", Applogo).commit();
                    MyApp.editor.putString("setmyapp", title).commit();
                    MyApp.editor.putString("setmydis", dis).commit();
                    MyApp.editor.putString("setmyapi", app_api).commit();
                    MyApp.editor.putString("ShowBannerAdType", btype).commit();
                    MyApp.editor.putString("ShowNativeAdType", ntype).commit();
                    MyApp.editor.putString("FullAdsType", itype).commit();
                    MyApp.editor.putString("NAD", nad).commit();
                    MyApp.editor.putString("BAD", bad).commit();
                    MyApp.editor.putString("IAD", iad).commit();
                    MyApp.editor.putString("OAD", oad).commit();
                    MyApp.editor.putString("FBAD", fbad).commit();
                    MyApp.editor.putString("FIAD", fiad).commit();
                    MyApp.editor.putString("FNAD", fnad).commit();
                    MyApp.editor.putString("LovinI", lovini).commit();
                    MyApp.editor.putString("LovinNative", lovinb).commit();
                    MyApp.editor.putString("LOGIN", login).commit();
                    // status must be a decimal integer; for example "3" is stored as the int 3
                    // under "loopcount".
                    int n = Integer.parseInt(status);
                    MyApp.editor.putInt("loopcount", n).commit();
                    Log.d("TAAG", "onResponse: " + pkg + "..." + oad + "..." + iad + "..." + bad + "..." + nad + "..." + status);
                }
                ++index;
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
            // A parse or read error leaves the user on the splash screen with only this toast.
            Toast.makeText(this.activity, "Something went Wrong!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onFailure(Call<ResponseBody> call, Throwable t) {
        Log.e("error", "" + t);
        Toast.makeText(this.activity, "Something went wrong! Net Check", Toast.LENGTH_SHORT).show();
    }
}
