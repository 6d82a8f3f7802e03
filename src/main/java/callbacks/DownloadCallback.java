package callbacks;

import android.util.Log;

import com.mr.funnynotification.utils.MyApp;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Stores the "rate" and "more" links of the downloaded JSON object, which the Settings cards open.
 */
public final class DownloadCallback implements Callback<ResponseBody> {

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        // A reply without a body, or one that is not the expected object, stores nothing.
        try {
            JSONObject links = new JSONObject(response.body().string());
            // commit() writes at once, so if "more" is missing, "rate" has already been stored.
            MyApp.editor.putString("rate", links.getString("rate")).commit();
            MyApp.editor.putString("more", links.getString("more")).commit();
        } catch (Exception e) {
            Log.e("error", "" + e);
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // A failed request leaves any links stored earlier as they were.
        Log.e("error", "" + t);
    }
}
