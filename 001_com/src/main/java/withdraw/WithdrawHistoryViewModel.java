/*
 * Fetches the user's withdrawal history on a background executor and publishes it on histories as
 * a list of WithDrawItem. loadHistory posts an empty JSON body. A list results only when the HTTP
 * status is 200, the response code is 0 and the data contains withdrawList. Every other outcome,
 * including IO and JSON errors, posts null, so observers see null as failure. An empty
 * withdrawList posts an empty list, not null.
 */
package withdraw;

import android.util.Pair;

import androidx.lifecycle.MutableLiveData;

import com.velraria.server.ctsweather.common.base.BaseViewModel;
import com.velraria.server.ctsweather.util.AppExecutors;
import com.veltero.common.main.bean.WithDrawItem;
import com.veltero.common.main.network.ApiClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WithdrawHistoryViewModel extends BaseViewModel {
    public MutableLiveData<List<WithDrawItem>> histories = new MutableLiveData<>();

    public void loadHistory() {
        AppExecutors.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // The pair holds the HTTP status first and the parsed response second.
                    Pair<Integer, ApiClient.ApiResponse> response = ApiClient.post("/wzapp/user/withdraw-histories", new JSONObject());
                    if (response.first == 200) {
                        ApiClient.ApiResponse apiResponse = response.second;
                        if (apiResponse.getCode() == 0) {
                            JSONObject data = apiResponse.getData();
                            if (data.has("withdrawList")) {
                                JSONArray withdrawList = data.getJSONArray("withdrawList");
                                List settingList = new ArrayList();
                                for (int i = 0; i < withdrawList.length(); i++) {
                                    JSONObject object = withdrawList.getJSONObject(i);
                                    // Missing fields fall back to 0 for optInt and "" for
                                    // optString, so a partial record still becomes an item.
                                    settingList.add(new WithDrawItem(
                                            object.optInt("amount"),
                                            object.optInt("coins"),
                                            object.optString("status"),
                                            object.optString("time")));
                                }
                                // postValue is used because this code runs on the executor thread,
                                // not the main thread.
                                histories.postValue(settingList);
                            } else {
                                histories.postValue(null);
                            }
                        } else {
                            // The message is built but never logged or posted; only the null below
                            // reaches observers.
                            StringBuilder append = new StringBuilder().append("requestAccountInfo request failed:");
                            append.append(apiResponse);
                            histories.postValue(null);
                        }
                    } else {
                        histories.postValue(null);
                    }
                } catch (IOException | JSONException e) {
                    e.printStackTrace();
                    // IO and JSON errors end like any other failure, with null on histories.
                    histories.postValue(null);
                }
            }
        });
    }
}
