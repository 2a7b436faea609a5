// Stand-in for the app's common library.
package com.wp.commonlib.http.api

import org.json.JSONObject

object Url {
    var host = "app.vendor-one.example"
    var api = Api(JSONObject())

    class Api(json: JSONObject) {
        val main = json.optString("main", null)
        val rule = json.optString("rule", null)
        val privacy = json.optString("privacy", null)
        val help = json.optString("help", null)
        val service = json.optString("service", null)
    }
}
