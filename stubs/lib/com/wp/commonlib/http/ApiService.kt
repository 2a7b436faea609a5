// Stand-in for the app's common library.
package com.wp.commonlib.http

import android.os.Handler
import android.os.Looper
import android.util.Log
import java.io.File
import java.net.URL
import org.json.JSONArray
import org.json.JSONObject

import com.wp.commonlib.http.api.Url
import com.wp.commonlib.resp.ShareResp

class ApiService {
    interface OnLoadApiResp {
        fun onResp()
    }

    fun checkApi(listener: OnLoadApiResp) = load(line("api"), { Url.Api(JSONObject(String(it))) }) {
        Url.api = it
        listener.onResp()
    }

    fun getShare(answer: (List<ShareResp>) -> Unit) = load(line("share"), { bytes ->
        val list = JSONArray(String(bytes))
        List(list.length()) { ShareResp(list.getJSONObject(it).getString("url")) }
    }, answer)

    fun getVersion(answer: (JSONObject) -> Unit) = load(line("version"), { JSONObject(String(it)) }, answer)

    fun download(url: String, file: File, answer: (File) -> Unit) = load(url, { file.apply { writeBytes(it) } }, answer)

    private fun line(path: String) = "http://${Url.host}/$path"

    private fun <T> load(url: String, parse: (ByteArray) -> T, answer: (T) -> Unit) = Thread {
        try {
            val result = parse(URL(url).readBytes())
            Handler(Looper.getMainLooper()).post { answer(result) }
        } catch (e: Exception) {
            Log.e("ApiService", "GET $url failed", e)
        }
    }.start()
}
