/*
 * Supplies a fixed list of selectable API hosts, each paired with a Chinese region label, to
 * BaseChooseApiDialog, which also receives the caller's network-choice listener. The list keeps
 * the order in which entries are added: a default host, general hosts, mainland hosts, regional
 * pairs across Asia, the Americas and Europe, then backup hosts.
 */
package com.torrerex.app.torrerex.dialog

import android.content.Context

import com.wp.commonlib.dialog.BaseChooseApiDialog
import com.wp.commonlib.dialog.LineCheckNetworkDialog
import com.wp.commonlib.resp.ChooseApiEntity

/**
 * Passes the context and listener straight to the base dialog; this class adds only the host list.
 */
class ChooseApiDialog(context: Context, listener: LineCheckNetworkDialog.OnChooseNetListener) : BaseChooseApiDialog(context, listener) {
    /**
     * Builds a new list on every call, holding 39 entries.
     */
    override fun getApiList(): List<ChooseApiEntity> {
        // An anonymous ArrayList subclass whose init block fills the list as it is constructed.
        return object : ArrayList<ChooseApiEntity>() {
            init {
                // The first entry is the one labelled as the default region.
                add(ChooseApiEntity("默认区域", "app.vendor-one.example"))
                // Several general-area entries share one label and differ only by host, so a label
                // alone does not identify an entry.
                add(ChooseApiEntity("通用区域", "any-app-1.vendor-one.example"))
                add(ChooseApiEntity("通用区域", "any-app-2.vendor-one.example"))
                add(ChooseApiEntity("通用区域(亚马逊云)", "amazon-cloudfront-app.vendor-one.example"))
                add(ChooseApiEntity("通用区域(腾讯云)", "qcloud-ecdn-app.vendor-one.example"))
                add(ChooseApiEntity("通用区域(阿里云)", "aliyun-dcdn-app.vendor-one.example"))
                add(ChooseApiEntity("通用区域(百度云)", "baiduyun-drcdn-app.vendor-one.example"))
                // From here most regions appear twice, as numbered host pairs under an identical
                // label.
                add(ChooseApiEntity("中国大陆", "mainland-app-1.vendor-one.example"))
                add(ChooseApiEntity("中国大陆", "mainland-app-2.vendor-one.example"))
                add(ChooseApiEntity("港澳台(中国·香港)", "hongkong-app-1.vendor-one.example"))
                add(ChooseApiEntity("港澳台(中国·香港)", "hongkong-app-2.vendor-one.example"))
                add(ChooseApiEntity("亚太东南(新加坡·新加坡)", "singapore-app-1.vendor-one.example"))
                add(ChooseApiEntity("亚太东南(新加坡·新加坡)", "singapore-app-2.vendor-one.example"))
                add(ChooseApiEntity("亚太东南(泰国·曼谷)", "bangkok-app-1.vendor-one.example"))
                add(ChooseApiEntity("亚太东南(泰国·曼谷)", "bangkok-app-2.vendor-one.example"))
                add(ChooseApiEntity("亚太东南(印尼·雅加达)", "jakarta-app-1.vendor-one.example"))
                add(ChooseApiEntity("亚太东南(印尼·雅加达)", "jakarta-app-2.vendor-one.example"))
                add(ChooseApiEntity("亚太南部(印度·孟买)", "mumbai-app-1.vendor-one.example"))
                add(ChooseApiEntity("亚太南部(印度·孟买)", "mumbai-app-2.vendor-one.example"))
                add(ChooseApiEntity("亚太东北(韩国·首尔)", "seoul-app-1.vendor-one.example"))
                add(ChooseApiEntity("亚太东北(韩国·首尔)", "seoul-app-2.vendor-one.example"))
                add(ChooseApiEntity("亚太东北(日本·东京)", "tokyo-app-1.vendor-one.example"))
                add(ChooseApiEntity("亚太东北(日本·东京)", "tokyo-app-2.vendor-one.example"))
                add(ChooseApiEntity("美国东部(美国·弗吉尼亚)", "virginia-app-1.vendor-one.example"))
                add(ChooseApiEntity("美国东部(美国·弗吉尼亚)", "virginia-app-2.vendor-one.example"))
                add(ChooseApiEntity("美国西部(美国·硅谷)", "siliconvalley-app-1.vendor-one.example"))
                add(ChooseApiEntity("美国西部(美国·硅谷)", "siliconvalley-app-2.vendor-one.example"))
                add(ChooseApiEntity("南美地区(巴西·圣保罗)", "saintpaul-app-1.vendor-one.example"))
                add(ChooseApiEntity("南美地区(巴西·圣保罗)", "saintpaul-app-2.vendor-one.example"))
                add(ChooseApiEntity("北美地区(加拿大·多伦多)", "toronto-app-1.vendor-one.example"))
                add(ChooseApiEntity("北美地区(加拿大·多伦多)", "toronto-app-2.vendor-one.example"))
                add(ChooseApiEntity("欧洲地区(德国·法兰克福)", "frankfurt-app-1.vendor-one.example"))
                add(ChooseApiEntity("欧洲地区(德国·法兰克福)", "frankfurt-app-2.vendor-one.example"))
                add(ChooseApiEntity("欧洲地区(俄罗斯·莫斯科)", "moscow-app-1.vendor-one.example"))
                add(ChooseApiEntity("欧洲地区(俄罗斯·莫斯科)", "moscow-app-2.vendor-one.example"))
                // The last four entries are backups, two labelled Hong Kong and two Silicon
                // Valley, each on a different domain.
                add(ChooseApiEntity("备用区域(中国·香港)", "app.vendor-two.example"))
                add(ChooseApiEntity("备用区域(中国·香港)", "app.vendor-three.example"))
                add(ChooseApiEntity("备用区域(美国·硅谷)", "app.vendor-four.example"))
                add(ChooseApiEntity("备用区域(美国·硅谷)", "app.vendor-five.example"))
            }
        }
    }
}
