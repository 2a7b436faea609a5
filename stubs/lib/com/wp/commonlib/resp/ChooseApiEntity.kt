// Stand-in for the app's common library.
package com.wp.commonlib.resp

class ChooseApiEntity(val name: String, val host: String)
