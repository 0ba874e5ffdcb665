package uni.UNIBA8A23F

import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.removeStorageSync as uni_removeStorageSync
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref as UniRef
import io.dcloud.uts.*
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction0
import kotlin.reflect.KFunction1
import kotlin.reflect.KFunction2

open class GenPagesIndexIndex : Page {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    companion object {
        @JvmStatic
        fun setupLambda50GenWorldNameFn(w: Any?): String {
            return toText(readField(w, "name"))
        }
        @JvmStatic
        fun setupLambda50GenWorldDescriptionFn(w: Any?): String {
            return toText(readField(w, "description"))
        }
        @JvmStatic
        fun setupLambda50GenWorldCategoryFn(w: Any?): String {
            return toText(readField(w, "category"))
        }
        @JvmStatic
        fun setupLambda50GenWorldCoverImageFn(w: Any?): String {
            return toText(readField(w, "cover_image"))
        }
        @JvmStatic
        fun setupLambda50GenAnnouncementTagFn(a: Any?): String {
            return toText(readField(a, "tag"))
        }
        @JvmStatic
        fun setupLambda50GenAnnouncementTitleFn(a: Any?): String {
            return toText(readField(a, "title"))
        }
        @JvmStatic
        fun setupLambda50GenAnnouncementContentFn(a: Any?): String {
            return toText(readField(a, "content"))
        }
        @JvmStatic
        fun setupLambda50GenAnnouncementTimeFn(a: Any?): String {
            return toText(readField(a, "time"))
        }
        @JvmStatic
        fun setupLambda50GenLatestAnnouncementIdFn(announcementMaxId: Ref.ObjectRef<Number>): Number {
            // Read through the shared Ref so it returns the value set by the latest announcement
            // load.
            return announcementMaxId.element
        }
        @JvmStatic
        fun setupLambda50GenReadStoredAnnouncementIdFn(key: String): Number {
            try {
                val raw = uni_getStorageSync(key);
                // Text that does not parse gives NaN, which is turned into 0 below. A storage
                // error also gives 0, so every announcement counts as unread.
                val parsed = parseInt(toText(raw));
                // NaN is the only value not equal to itself
                return (if (numberEquals(parsed, parsed)) parsed else 0);
            }
             catch (e: Throwable) {
                return 0;
            }
        }
        @JvmStatic
        fun setupLambda50GenReadNoRemindFn(key: String): Boolean {
            try {
                val v = uni_getStorageSync(key);
                val s = ("" + v.toString(10)).trim();
                // Only "true" or "1" after trimming counts as enabled. The setter writes "1".
                return s == "true" || s == "1";
            }
             catch (e: Throwable) {
                return false;
            }
        }
        @JvmStatic
        fun setupLambda50GenSetNoRemindFn(key: String, noRemindChecked: UniRef<Boolean>, checked: Boolean) {
            if (checked) {
                uni_setStorageSync(key, "1");
            }
             else {
                // Unchecking deletes the key instead of storing a false value.
                uni_removeStorageSync(key);
            }
            noRemindChecked.value = checked;
        }
        @JvmStatic
        fun setupLambda50GenWorldDownloadCountFn(w: Any?): Number {
            return toInt(readField(w, "download_count"), 0);
        }
        @JvmStatic
        fun setupLambda50GenWorldIsOfficialFn(w: Any?): Boolean {
            val isOfficial = readField(w, "is_official");
            // A world is official if is_official converts to 1 or reads "true" in any letter case.
            return numberEquals(toInt(isOfficial, 0), 1) || toText(isOfficial).toLowerCase() == "true";
        }
        @JvmStatic
        fun setupLambda50GenIsWorldSubscribedOrOfficialLocalFn(isWorldOfficial: KFunction1<Any?, Boolean>, getWorldId: KFunction1<Any?, Number>, w: Any?): Boolean {
            if (isWorldOfficial(w)) 
                return true;
            val id = getWorldId(w);
            // An id of 0 or less means no usable id, so only the official flag can qualify the
            // world.
            if (id <= 0) 
                return false;
            return subscribedWorldIds.indexOf(id) >= 0;
        }
        @JvmStatic
        fun setupLambda50GenSortWorldsBySubscriptionLocalFn(isWorldSubOrOfficialLocal: KFunction1<Any?, Boolean>, getWorldDownloadCount: KFunction1<Any?, Number>, worldsList: UTSArray<Any?>): UTSArray<Any?> {
            // The sort runs on a copy, so the caller's list keeps its order.
            val list = UTSArray<Any?>();
            for(x in worldsList){
                list.push(x);
            }
            // subscribed or official worlds first, then by download count, highest first
            list.sort(fun(a: Any?, b: Any?): Number {
                val aSubOrOff = if (isWorldSubOrOfficialLocal(a)) 1 else 0;
                val bSubOrOff = if (isWorldSubOrOfficialLocal(b)) 1 else 0;
                if (aSubOrOff != bSubOrOff) 
                    // A negative result puts a first. Example: a subscribed and b not gives 0 - 1
                    // = -1, so a comes first.
                    return (bSubOrOff - aSubOrOff);
                // Example: a has 500 downloads and b has 200, giving 200 - 500 = -300, so a comes
                // first.
                return (getWorldDownloadCount(b) - getWorldDownloadCount(a));
            })
            return list;
        }
        @JvmStatic
        fun setupLambda50GenPickOfficialWorldsFn(isWorldOfficial: KFunction1<Any?, Boolean>, worldsList: UTSArray<Any?>, max: Number): UTSArray<Any?> {
            val out = UTSArray<Any?>();
            var i: Number = 0;
            while(i < worldsList.length){
                val w = worldsList[i];
                if (isWorldOfficial(w)) {
                    out.push(w);
                    // The check runs after the push, so a max of 0 or less still returns one
                    // official world if any exists.
                    if (out.length >= max) {
                        break;
                    }
                }
                i++;
            }
            return out;
        }
        @JvmStatic
        fun setupLambda50GenLoadWorldsFn(worldReqSeq: Ref.ObjectRef<Number>, extractWorldItems: KFunction1<Any, UTSArray<Any?>>, sortWorldsBySubscriptionLocal: KFunction1<UTSArray<Any?>, UTSArray<Any?>>, officialWorlds: UniRef<UTSArray<Any?>>, pickOfficialWorlds: KFunction2<UTSArray<Any?>, Number, UTSArray<Any?>>): UTSPromise<Unit> {
            return wrapUTSPromise(suspend {
                // Each call takes a new sequence number, so only the most recent request may touch
                // officialWorlds.
                worldReqSeq.element++;
                val reqId = worldReqSeq.element;
                try {
                    val res = await(getWorlds(object : UTSJSONObject() {}));
                    // a newer request has started; its result wins
                    if (!numberEquals(reqId, worldReqSeq.element)) 
                        return@suspend;
                    val worldsListRaw = extractWorldItems(res as Any);
                    val worldsList2 = sortWorldsBySubscriptionLocal(worldsListRaw);
                    // At most 6 official worlds are kept, taken in the sorted order.
                    officialWorlds.value = pickOfficialWorlds(worldsList2, 6);
                    console.log("[index.loadWorlds] ok count=" + officialWorlds.value.length.toString(10));
                }
                 catch (e: Throwable) {
                    // A failure from a request that has since been superseded is dropped without
                    // logging.
                    if (!numberEquals(reqId, worldReqSeq.element)) 
                        return@suspend;
                    console.log("[index.loadWorlds] failed=" + JSON.stringify(e));
                }
            })
        }
        @JvmStatic
        private fun setupLambda50LoadAnnouncements(announcementInitDone: Ref.BooleanRef, announcements: UniRef<UTSArray<Any?>>, announcementMaxId: Ref.ObjectRef<Number>, getStoredAnnouncementId: KFunction1<String, Number>, announcementReadKey: String, hasNewAnnouncement: UniRef<Boolean>, showAnnouncement: UniRef<Boolean>, noRemindChecked: UniRef<Boolean>, getNoRemindEnabled: KFunction0<Boolean>, t1: KFunction1<String, String>, autoShow: Boolean = false): UTSPromise<Unit> {
            return wrapUTSPromise(suspend {
                console.log("[announcements] called autoShow=" + autoShow + " initDone=" + announcementInitDone.element);
                try {
                    val publicAnnouncementsResponse = getAnnouncements(20);
                    val response = await(publicAnnouncementsResponse);
                    console.log("[announcements] raw=" + JSON.stringify(response) + " isArray=" + UTSArray.isArray(response) + " autoShow=" + autoShow);
                    if (!UTSArray.isArray(response)) {
                        return@suspend;
                    }
                    // Until one autoShow load has finished, with either success or failure, calls
                    // with autoShow false are ignored. This keeps a plain refresh from running
                    // before the first auto-show decision.
                    if (!autoShow && !announcementInitDone.element) {
                        console.log("[announcements] skipped by initDone guard");
                        return@suspend;
                    }
                    val list = UTSArray<Any?>();
                    var maxId: Number = 0;
                    // Round-tripping through JSON yields plain parsed objects, so each element can
                    // be cast to UTSJSONObject below.
                    val allItems = JSON.parse(JSON.stringify(response)) as UTSArray<Any>;
                    for(x in allItems){
                        val item = x as UTSJSONObject;
                        // A missing or non-numeric id counts as 0. If every id is 0 or less, maxId
                        // stays 0 and the dialog never opens.
                        val id = toInt(item["id"], 0);
                        if (id > maxId) 
                            maxId = id;
                        val tagForEntry = toText(item["tag"]);
                        val entry = object : UTSJSONObject() {
                            var id = id
                            var tag = tagForEntry
                            var tagLocalized = t1("pages.index.announcementTag." + tagForEntry)
                            var title = toText(item["title"])
                            var content = toText(item["content"])
                            var time = toText(item["time"])
                        };
                        list.push(entry);
                    }
                    console.log("[announcements] loop done maxId=" + maxId.toString(10) + " list=" + list.length.toString(10));
                    announcements.value = list;
                    console.log("[announcements] set announcements done");
                    announcementMaxId.element = maxId;
                    val lastReadId = getStoredAnnouncementId(announcementReadKey);
                    console.log("[announcements] lastReadId=" + lastReadId.toString(10));
                    // Example: maxId 12 with stored id 9 gives true. With stored id 12 or higher
                    // it gives false.
                    hasNewAnnouncement.value = maxId > lastReadId;
                    // While the dialog is open, the checkbox keeps its current state rather than
                    // being reset from storage.
                    if (!showAnnouncement.value) {
                        noRemindChecked.value = getNoRemindEnabled();
                    }
                    if (autoShow) {
                        announcementInitDone.element = true;
                        val noRemind = getNoRemindEnabled();
                        console.log("[announcements] autoShow=true maxId=" + maxId.toString(10) + " noRemind=" + noRemind);
                        // opening the dialog marks everything up to maxId as read
                        if (maxId > 0 && !noRemind) {
                            showAnnouncement.value = true;
                            // Stored as text; the reader parses it back with parseInt.
                            uni_setStorageSync(announcementReadKey, "" + maxId.toString(10));
                            hasNewAnnouncement.value = false;
                        }
                    }
                }
                 catch (e: Throwable) {
                    console.log("[announcements] catch autoShow=" + autoShow + " err=" + JSON.stringify(e));
                    // A failed auto-show still closes the init gate, or every later non-auto load
                    // would be skipped.
                    if (autoShow) {
                        announcementInitDone.element = true;
                    }
                    announcements.value = UTSArray<Any?>();
                    hasNewAnnouncement.value = false;
                }
            })
        }
    }
}
