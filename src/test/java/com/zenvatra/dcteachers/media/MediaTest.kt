/*
 * Exercises MainActivity's media library under Robolectric: albums of the selected classes, adding
 * photos and a video through MediaPickerActivity, paging media details, tagging children,
 * captions, photo editing through an external editor, and deleting. Each test starts from
 * AppHarness.start and drives the UI with click, which clicks and then idles. Results are checked
 * in three places: visible rows, local records read through RealmHelper and MediaManager, and the
 * in-process server's rows after AppHarness.sync. RecyclerView rows are reached by forcing a
 * layout so their holders exist, and dialogs are found by fragment tag through nested child
 * fragment managers.
 */
package com.zenvatra.dcteachers.media

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.zenvatra.dcteachers.AppHarness
import com.zenvatra.dcteachers.R
import com.zenvatra.dcteachers.dashboard.toggleClass
import com.zenvatra.dcteachers.database.model.AlbumEntity
import com.zenvatra.dcteachers.database.model.AlbumMediaEntity
import com.zenvatra.dcteachers.database.model.ClassEntity
import com.zenvatra.dcteachers.database.realm.RealmHelper
import com.zenvatra.dcteachers.main.MainActivity
import com.zenvatra.dcteachers.manager.MediaManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.File
import java.util.Date
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class MediaTest {
    /**
     * Set again before each test; every helper reads its views and fragments from it.
     */
    lateinit var main: MainActivity

    @Before fun setUp() {
        // FileProvider keeps the roots of the first test's folders; each test has its own
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        main = AppHarness.start()
    }

    /**
     * A condition that never holds makes idleUntil run to its limit, letting queued UI work
     * settle.
     */
    private fun idle() = AppHarness.idleUntil(1) { false }
    private fun click(v: View) { v.performClick(); idle() }
    private fun view(id: Int) = main.findViewById<View>(id)
    private fun text(id: Int) = main.findViewById<TextView>(id).text.toString()
    private fun screen() = main.supportFragmentManager.findFragmentById(R.id.mainContainer)!!
    /**
     * A layout 1000 wide and 5000 high makes the list bind rows up to that height, so a holder
     * exists for the requested position. A row past that height has no holder, and the !! throws.
     */
    private fun RecyclerView.row(i: Int): View { measure(0, 0); layout(0, 0, 1000, 5000); return findViewHolderForAdapterPosition(i)!!.itemView }
    /**
     * Maps each adapter position to its row view. root defaults to the activity window but can be
     * a dialog's view.
     */
    private fun rows(id: Int, root: View = main.window.decorView) = root.findViewById<RecyclerView>(id).let { l -> (0 until l.adapter!!.itemCount).map { l.row(it) } }
    /**
     * The first albums row is the add tile (the create test clicks it), so album tiles start at
     * the second row.
     */
    private fun albumTiles() = rows(R.id.albumsRecyclerView).drop(1)
    private fun albumTitles() = albumTiles().map { it.findViewById<TextView>(R.id.albumItemNameTextView).text.toString() }
    private fun tile(title: String) = albumTiles().first { it.findViewById<TextView>(R.id.albumItemNameTextView).text.toString() == title }
    /**
     * Searches this manager by tag, then each fragment's child manager in turn, so dialogs shown
     * from nested fragments are found too.
     */
    private fun FragmentManager.find(tag: String): Fragment? = findFragmentByTag(tag) ?: fragments.firstNotNullOfOrNull { it.childFragmentManager.find(tag) }
    /**
     * requireView throws if the dialog fragment has no view yet, so a missing dialog fails loudly.
     */
    private fun dialog(tag: String) = main.supportFragmentManager.find(tag)!!.requireView()
    /** The "more" actions dialog [tag] and a click on its action [name]. */
    private fun action(tag: String, name: Int) = click(rows(R.id.extraActionsDialogRecyclerView, dialog(tag)).first { it.findViewById<TextView>(R.id.customActionTextView).text == main.getString(name) }.findViewById(R.id.customActionLayout))
    /**
     * Opens the details' more button, then picks the named action from the dialog tagged for
     * MediaDetailsFragment.
     */
    private fun moreAction(name: Int) { click(view(R.id.mediaDetailsMore)); action("DCActionsDialog-MediaDetailsFragment", name) }
    /**
     * Tags combine the prefix with the type; AddAlbum, for example, gives
     * DCEditTextDialog-AddAlbum.
     */
    private fun enter(dialogType: String, text: String) = dialog("DCEditTextDialog-$dialogType").let {
        it.findViewById<EditText>(R.id.editTextDialogEditText).setText(text); click(it.findViewById(R.id.editTextDialogDoneButton))
    }
    /**
     * Position 0 of the media grid holds the add cell.
     */
    private fun addCell() = click(rows(R.id.mediaRecyclerView)[0].findViewById(R.id.mediaItemAddCardView))
    private fun albumAction(title: String, name: Int) { click(tile(title).findViewById(R.id.albumItemMore)); action("DCActionsDialog-AlbumsFragment", name) }
    /**
     * Gives false both when no fragment has the tag and when it exists but is not added.
     */
    private fun alertShown(type: String) = main.supportFragmentManager.find("DCAlertDialog-$type")?.isAdded == true
    /** Opens the album's cell of the first media matching [which] (cells follow getMediasByAlbum). */
    private fun openMedia(album: String, serverId: Int, which: (AlbumMediaEntity) -> Boolean) {
        openAlbum(album)
        // Shifted by 1 for the add cell; the third media in getMediasByAlbum, at index 2, is row
        // 3.
        val row = rows(R.id.mediaRecyclerView)[1 + MediaManager.getMediasByAlbum(localAlbum(serverId).id).indexOfFirst(which)]
        // Image and video cells carry different item views, so the image view is tried first and
        // the video view used otherwise.
        click(row.findViewById<View>(R.id.albumImageItemView) ?: row.findViewById(R.id.albumVideoItemView))
    }
    /**
     * Uses whatever record RealmHelper.find returns for the title; the !! throws when there is
     * none.
     */
    private fun media(title: String) = RealmHelper.find("title", title, AlbumMediaEntity::class.java)!!
    private fun localAlbum(serverId: Int) = RealmHelper.findByServerId(AlbumEntity::class.java, serverId)!!
    /** Taps the first child in the details' child picker not yet tagged. */
    private fun tagAChild() = click(rows(R.id.childrenSelectRecyclerView).first { it.findViewById<View>(R.id.childPickerCompactSelectedIcon).visibility != View.VISIBLE }
        .findViewById(R.id.childPickerCompactLayout))
    /**
     * Takes the last server row whose value under key, read as a string, equals value; missing
     * keys and JSON nulls never match. Numbers are compared in string form, as with albumMediaId
     * "1324".
     */
    private fun serverRow(list: String, key: String, value: String) =
        AppHarness.server.rows(list).map { it as JsonObject }.lastOrNull { it[key]?.takeIf { !it.isJsonNull }?.asString == value }
    private fun openLibrary() = click(view(R.id.cardViewMediaLibrary))
    private fun openAlbum(title: String) { openLibrary(); click(tile(title).findViewById(R.id.albumItemView)) }
    /**
     * Writes a 40x30 PNG in one colour: 1200 pixels at 40 per row. Drawn images can then be
     * checked for that colour.
     */
    private fun photo(name: String = "pick.png", rgb: Int = 0) = File(main.cacheDir, name).also {
        ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB).apply { setRGB(0, 0, 40, 30, IntArray(1200) { rgb }, 0, 40) }, "png", it)
    }

    /** The add cell, then the picker as the user answers it: [picked] files, or cancel when empty. */
    private fun pick(vararg picked: File, allow: Boolean = true): MediaPickerActivity = AppHarness.child(main) { picker: MediaPickerActivity ->
        val request = shadowOf(picker).nextStartedActivityForResult
        if (!allow) { // the storage permission, taken back in the system's settings, is asked again and refused
            assertEquals(1000, request.requestCode)
            picker.onRequestPermissionsResult(1000, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), intArrayOf(-1))
            return@child
        }
        assertEquals(233, request.requestCode) // the start asked for the storage permission: the picker opens at once
        // Picked files go back as file URIs under SELECTED_PHOTOS; an empty pick is sent as a
        // cancel with the same intent.
        val data = Intent().putParcelableArrayListExtra("SELECTED_PHOTOS", ArrayList(picked.map { Uri.fromFile(it) }))
        shadowOf(picker).receiveResult(request.intent, if (picked.isEmpty()) Activity.RESULT_CANCELED else Activity.RESULT_OK, data)
    }.also { idle() }

    @Test fun browseAlbumsOfTheSelectedClasses() {
        openLibrary()
        // Only the albums of the classes selected at start appear, in this order.
        assertEquals(listOf("Sunflowers", "Ladybirds", "Autumn walk"), albumTitles())
    }

    @Test fun createAnAlbumForAClass() {
        openLibrary()
        click(rows(R.id.albumsRecyclerView)[0].findViewById(R.id.albumItemAddCardView))
        // Next stays disabled until a class is picked.
        assertFalse(view(R.id.addAlbumButtonNext).isEnabled)
        click(rows(R.id.classesSelectRecyclerView)[0].findViewById(R.id.classPickerContainer))
        click(view(R.id.addAlbumButtonNext))
        // A title made only of spaces keeps Done disabled.
        dialog("DCEditTextDialog-AddAlbum").let { it.findViewById<EditText>(R.id.editTextDialogEditText).setText("  "); assertFalse(it.findViewById<View>(R.id.editTextDialogDoneButton).isEnabled) }
        enter("AddAlbum", "Snow fun")
        assertTrue(screen() is AlbumFragment)
        // The album exists locally at once but stays unsynced until AppHarness.sync sends it.
        assertFalse(RealmHelper.find("title", "Snow fun", AlbumEntity::class.java)!!.isSynced)
        AppHarness.sync()
        val album = serverRow("albums", "title", "Snow fun")!!
        // A single albumsClasses row links the new album to the one class picked.
        assertEquals(1, AppHarness.server.rows("albumsClasses").count { (it as JsonObject)["albumId"].asInt == album["albumId"].asInt })
        main.onBackPressed(); idle()
        // Back on the list, the album appears once: the sync did not add a second copy.
        assertEquals(1, albumTitles().count { it == "Snow fun" })
    }

    @Test fun renameAndDeleteAnAlbum() {
        // A fresh album in the class with server id 12, synced first so it has a server row before
        // it is renamed.
        MediaManager.addAlbum("Puddles", Date(), RealmHelper.findByServerId(ClassEntity::class.java, 12)!!.id)
        AppHarness.sync()
        openLibrary()
        albumAction("Puddles", R.string.rename)
        enter("RenameAlbum", "Big puddles")
        assertTrue("Big puddles" in albumTitles())
        AppHarness.sync()
        // Kept so the same server row can be found again by albumId after the delete.
        val album = serverRow("albums", "title", "Big puddles")!!
        albumAction("Big puddles", R.string.delete)
        click(dialog("DCAlertDialog-AlbumDelete").findViewById(R.id.alertDialogPositiveButton))
        assertFalse("Big puddles" in albumTitles())
        AppHarness.sync()
        // The server keeps the row and marks it deleted.
        assertTrue(serverRow("albums", "albumId", album["albumId"].asString)!!["deleted"].asBoolean)
        assertFalse("Big puddles" in albumTitles())
    }

    @Test fun defaultAndNonEmptyAlbumsAreKept() {
        openLibrary()
        albumAction("Sunflowers", R.string.rename)
        // Sunflowers is the default album, so both rename and delete are refused; Autumn walk
        // holds media, so its delete is refused.
        assertTrue(alertShown("RenameDefaultAlbum"))
        albumAction("Sunflowers", R.string.delete)
        assertTrue(alertShown("DeleteDefaultAlbum"))
        albumAction("Autumn walk", R.string.delete)
        assertTrue(alertShown("DeleteNonEmptyAlbum"))
        // The refused actions must leave the records unchanged: neither album is deleted, and
        // Sunflowers (1302) is still synced.
        assertFalse(localAlbum(1301).deleted || localAlbum(1302).deleted || !localAlbum(1302).isSynced)
    }

    @Test @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun addPhotosAndAVideoToAnAlbumShownBeforeSync() {
        openAlbum("Sunflowers")
        addCell()
        // clip.mp4 goes through the same pick as the two photos, each photo filled with its own
        // colour.
        val clip = File(main.cacheDir, "clip.mp4").also { it.writeBytes(ByteArray(2048) { i -> i.toByte() }) }
        assertEquals(Activity.RESULT_OK, shadowOf(pick(photo("a.png", 0xD03020), photo("b.png", 0x2040C0), clip)).resultCode)
        assertTrue(screen() is AlbumFragment)
        val medias = MediaManager.getMediasByAlbum(localAlbum(1302).id)
        // The three highest local ids are the records just added, whatever order getMediasByAlbum
        // uses.
        val added = medias.sortedBy { it.id }.takeLast(3)
        assertEquals(listOf("Image", "Image", "Video"), added.map { it.mediaType })
        // Each new media has its own existing local file and is not yet synced.
        assertTrue(added.all { File(it.localLink!!).exists() && !it.isSynced } && added.map { it.localLink }.distinct().size == 3)
        val cells = rows(R.id.mediaRecyclerView).drop(1)
        // Cells follow getMediasByAlbum after the add cell, so a media's index in that list also
        // picks its cell.
        assertEquals(medias.size, cells.size)
        val red = cells[medias.indexOf(added[0])]
        // The red photo is checked in its grid cell and, after the tap, in the details view.
        AppHarness.assertDrawn(0xD03020, red.findViewById(R.id.albumImageImageView))
        AppHarness.assertDrawn(0x2040C0, cells[medias.indexOf(added[1])].findViewById(R.id.albumImageImageView))
        assertTrue(cells[medias.indexOf(added[2])].findViewById<View>(R.id.albumVideoItemView) != null)
        click(red.findViewById(R.id.albumImageItemView))
        AppHarness.assertDrawn(0xD03020, main.findViewById(R.id.imageDetailsImageView))
        AppHarness.sync()
        // The local record is read again after sync to get its albumMediaId, which is used to find
        // the server row.
        val stored = serverRow("media", "albumMediaId", "${RealmHelper.findById(AlbumMediaEntity::class.java, added[0].id)!!.albumMediaId}")!!
        assertEquals(1302, stored["albumId"].asInt)
    }

    @Test fun deniedOrCancelledPickAddsNone() {
        openAlbum("Sunflowers")
        val before = MediaManager.getMediasByAlbum(localAlbum(1302).id).size
        addCell()
        assertEquals(Activity.RESULT_CANCELED, shadowOf(pick()).resultCode)
        // Denied after the first pick, so the next pick asks for the permission again and is
        // refused.
        shadowOf(main.application).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        addCell()
        assertEquals(Activity.RESULT_CANCELED, shadowOf(pick(allow = false)).resultCode)
        assertEquals(main.getString(R.string.permission_denied), ShadowToast.getTextOfLatestToast())
        // Row count minus the add cell must equal the count taken before both attempts.
        assertEquals(before, rows(R.id.mediaRecyclerView).size - 1)
    }

    @Test fun viewMediaOneByOneAndPlayAVideo() {
        openMedia("Autumn walk", 1301) { it.title == "Collecting leaves" }
        val total = MediaManager.getMediasByAlbum(localAlbum(1301).id).size
        // Collecting leaves is the album's last media: the counter reads total of total and Next
        // is disabled.
        assertEquals(main.getString(R.string.count_of_total, total, total), text(R.id.mediaDetailsTextView))
        assertEquals("Collecting leaves", text(R.id.mediaCaptionEditText))
        assertFalse(view(R.id.mediaDetailsButtonNext).isEnabled)
        click(view(R.id.mediaDetailsButtonPrevious))
        assertEquals("Picnic in the park", text(R.id.mediaCaptionEditText))
        // a video, played from its local file, then from the server once only the server has it
        main.onBackPressed(); idle()
        addCell()
        pick(File(main.cacheDir, "clip.mp4").also { it.writeBytes(ByteArray(2048) { i -> i.toByte() }) })
        click(view(R.id.mediaDetailsMediaContainer))
        // A freshly picked clip plays from its local file, so the view intent carries a content
        // URI.
        shadowOf(main).nextStartedActivity.let { assertEquals(Intent.ACTION_VIEW, it.action); assertEquals("content", it.data!!.scheme) }
        AppHarness.sync()
        // Two Backs leave details and the album, back to where openMedia starts.
        main.onBackPressed(); main.onBackPressed(); idle()
        openMedia("Autumn walk", 1301) { it.mediaType == "Video" }
        click(view(R.id.mediaDetailsMediaContainer))
        var played: Intent? = null
        // Playing from the server may take a while, so the started activity is polled up to
        // idleUntil's limit of 10 and kept once seen.
        assertTrue(AppHarness.idleUntil(10) { shadowOf(main).nextStartedActivity?.also { played = it } != null })
        assertEquals(Intent.ACTION_VIEW, played!!.action)
    }

    @Test fun tagChildrenAndEditTheCaption() {
        // Media 1324 in Ladybirds, titled Building a tower before the edit.
        openMedia("Ladybirds", 1303) { it.albumMediaId == 1324 }
        val before = MediaManager.getTaggedChildIdsForMedia(media("Building a tower").id).size
        tagAChild()
        main.findViewById<EditText>(R.id.mediaCaptionEditText).setText("Tall tower")
        // The children counter goes up by one before anything is saved.
        assertEquals("${before + 1}", text(R.id.mediaDetailsCountChildren))
        // Leaving details saves the caption, after which the record can be found by its new title.
        main.onBackPressed(); idle()
        val tower = media("Tall tower")
        assertFalse(tower.isSynced)
        assertEquals(before + 1, MediaManager.getTaggedChildIdsForMedia(tower.id).size)
        AppHarness.sync()
        assertEquals("Tall tower", serverRow("media", "albumMediaId", "1324")!!["title"].asString)
        // Tag rows marked deleted are not counted; rows without the flag are.
        assertEquals(before + 1, AppHarness.server.rows("taggedChildren").count { (it as JsonObject).let { t -> t["albumMediaId"].asInt == 1324 && t["deleted"]?.asBoolean != true } })
    }

    @Test fun workThroughUntaggedMedia() {
        click(view(R.id.cardViewMediaUntagged))
        // The server ids of the untagged media, taken before tagging, are later checked against
        // the server's tag rows.
        val untagged = MediaManager.getUntaggedMedias(main.selectedClasses).map { it.albumMediaId }
        assertTrue(untagged.isNotEmpty())
        // Tags one child on each media and moves on until the last one, where Done shows instead
        // of Next.
        while (view(R.id.mediaDetailsButtonDone).visibility != View.VISIBLE) { tagAChild(); click(view(R.id.mediaDetailsButtonNext)) }
        // Done stays disabled while the last media has no tag.
        assertFalse(view(R.id.mediaDetailsButtonDone).isEnabled)
        tagAChild()
        click(view(R.id.mediaDetailsButtonDone))
        assertEquals(View.GONE, view(R.id.mediaDetailsContainer).visibility)
        assertTrue(MediaManager.getUntaggedMedias(main.selectedClasses).isEmpty())
        AppHarness.sync()
        val tagged = AppHarness.server.rows("taggedChildren").map { (it as JsonObject)["albumMediaId"].asInt }
        assertTrue(tagged.containsAll(untagged))
    }

    @Test fun untaggedMediaPageAgainWhenAClassComesBack() {
        click(view(R.id.cardViewMediaUntagged))
        val total = MediaManager.getUntaggedMedias(main.selectedClasses).size
        main.toggleClass("Sunflowers") // only the Ladybirds' untagged photo is left: Done shows
        assertEquals(listOf(View.GONE, View.GONE, View.VISIBLE), listOf(R.id.mediaDetailsButtonPrevious, R.id.mediaDetailsButtonNext, R.id.mediaDetailsButtonDone).map { view(it).visibility })
        main.toggleClass("Sunflowers")
        // Once the class is back, paging counts the full set again and starts at the first media.
        assertEquals(main.getString(R.string.count_of_total, 1, total), text(R.id.mediaDetailsTextView))
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.GONE), listOf(R.id.mediaDetailsButtonPrevious, R.id.mediaDetailsButtonNext, R.id.mediaDetailsButtonDone).map { view(it).visibility })
        click(view(R.id.mediaDetailsButtonNext))
        assertEquals(main.getString(R.string.count_of_total, 2, total), text(R.id.mediaDetailsTextView))
    }

    @Test @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun editAPhoto() {
        openMedia("Ladybirds", 1303) { it.albumMediaId == 1324 }
        moreAction(R.string.edit_photo)
        // no editor app on the device
        assertEquals(Activity.RESULT_CANCELED, shadowOf(AppHarness.child<ImageEditorActivity>(main)).resultCode)
        val editor = ComponentName("com.google.android.apps.photos", "Editor")
        shadowOf(main.packageManager).addActivityIfNotPresent(editor)
        shadowOf(main.packageManager).addIntentFilterForActivity(editor, IntentFilter(Intent.ACTION_EDIT, "image/*"))
        moreAction(R.string.edit_photo)
        AppHarness.child<ImageEditorActivity>(main) { activity ->
            assertTrue(AppHarness.idleUntil(10) { shadowOf(activity).peekNextStartedActivityForResult()?.intent?.action == Intent.ACTION_EDIT })
            val edit = shadowOf(activity).nextStartedActivityForResult
            assertEquals("com.google.android.apps.photos", edit.intent.`package`)
            // The output URI's path begins with /files/; the rest is a path under the external
            // files directory, so /files/x.png maps to x.png there.
            val output = edit.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!.path!!.removePrefix("/files/")
            photo(rgb = 0x30A050).copyTo(File(main.getExternalFilesDir(null), output)) // what the editor app saves
            shadowOf(activity).receiveResult(edit.intent, Activity.RESULT_OK, Intent())
        }
        idle()
        val edited = RealmHelper.findByServerId(AlbumMediaEntity::class.java, 1324)!!
        // The edited photo now has a local file and waits for sync.
        assertTrue(File(edited.localLink!!).exists() && !edited.isSynced)
        AppHarness.assertDrawn(0x30A050, main.findViewById(R.id.imageDetailsImageView))
        AppHarness.sync()
        assertTrue(RealmHelper.findByServerId(AlbumMediaEntity::class.java, 1324)!!.isSynced)
        assertFalse("seed-blocks" in serverRow("media", "albumMediaId", "1324")!!["link"].asString) // the new file
    }

    @Test fun deleteAPhoto() {
        // Added and synced first, so the photo has a server id before it is deleted from details.
        MediaManager.addAlbumMedia(localAlbum(1302), "Image", "Cake", photo().path, Date()) {}
        AppHarness.sync()
        val id = media("Cake").albumMediaId
        openMedia("Sunflowers", 1302) { it.title == "Cake" }
        assertEquals("Cake", text(R.id.mediaCaptionEditText))
        moreAction(R.string.delete)
        click(dialog("DCAlertDialog-PhotoDelete").findViewById(R.id.alertDialogPositiveButton))
        // Locally it is only marked deleted, so the record can still be found by title.
        assertTrue(media("Cake").deleted)
        AppHarness.sync()
        assertTrue(serverRow("media", "albumMediaId", "$id")!!["deleted"].asBoolean)
        // After sync the deleted photo is no longer among the album's media.
        assertTrue(MediaManager.getMediasByAlbum(localAlbum(1302).id).none { it.title == "Cake" })
    }
}
