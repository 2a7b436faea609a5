// Stand-in for the app's common library.
package com.wp.commonlib.resp

class ShareResp(val url: String)
