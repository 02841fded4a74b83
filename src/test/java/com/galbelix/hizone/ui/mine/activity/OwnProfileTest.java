/*
 * Exercises the signed-in user's own profile screens end to end under Robolectric and TestHost.
 * Tests seed data through server endpoints, then open the profile editor as a user does, through
 * editor(), which taps the photo on the Me tab. They drive clicks and check both the UI state and
 * what the server has stored. Inside the editor the right header text switches between the edit
 * and preview fragments, which are looked up by tag, and the left button leaves the editor and
 * saves. Every follow-on activity is built from the intent that TestHost.started reports.
 */
package com.galbelix.hizone.ui.mine.activity;

import static com.galbelix.hizone.TestHost.logIn;
import static com.galbelix.hizone.TestHost.post;
import static com.galbelix.hizone.TestHost.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galbelix.hizone.R;
import com.galbelix.hizone.TestHost;
import com.galbelix.hizone.dialog.AddContactDialog;
import com.galbelix.hizone.dialog.ChooseDialog;
import com.galbelix.hizone.ui.mine.fragment.EditInfoFragment;
import com.galbelix.hizone.ui.mine.fragment.PreviewInfoFragment;
import com.galbelix.hizone.ui.main.activity.MainActivity;
import com.galbelix.hizone.ui.mine.fragment.MineFragment3;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

/** Own profile page and preview, the editor (from the Me tab), the album, personal tags, contact methods. */
@RunWith(RobolectricTestRunner.class)
public class OwnProfileTest {

    @Test
    public void ownProfileFromTheMeTabShowsMeInItsPreview() throws Exception {
        TestHost.start();
        String[] me = user("Max");
        // The label is stored before the editor opens, so the tag flow has a child for the wait
        // below.
        post(me, "/hz/zusr/update", "personalLabel", "Travel");
        logIn(me);
        EditInfoActivity page = editor();
        TestHost.waitFor("my profile to edit", () -> ((ViewGroup) page.findViewById(R.id.flow_mine_mylable_seleted)).getChildCount() > 0);

        // The preview is my profile as others see it.
        page.findViewById(R.id.tv_right).performClick();
        // The card's name text must begin with the nickname directly followed by the account id
        // from user().
        TestHost.waitFor("my card", () -> {
            TextView name = page.findViewById(R.id.tv_act_home_name);
            return name != null && name.getText().toString().startsWith("Max" + me[0]);
        });
    }

    @Test
    public void editorSavesANewNicknameOnLeavingAndPreviewShowsTheCard() throws Exception {
        TestHost.start();
        String[] me = user("Quin");
        logIn(me);
        EditInfoActivity page = editor();
        // The first tap shows the preview; the wait lasts until its card is loaded, and the looper
        // is idled so that fragment switch has finished before the second tap switches back.
        page.findViewById(R.id.tv_right).performClick();
        TestHost.waitFor("the preview card", () -> {
            Fragment f = page.getSupportFragmentManager().findFragmentByTag(EditInfoActivity.PREVIEW_FRAG_TAG);
            return f != null && ((PreviewInfoFragment) f).card != null;
        });
        shadowOf(Looper.getMainLooper()).idle();
        page.findViewById(R.id.tv_right).performClick();
        TestHost.waitFor("the profile to edit", () -> {
            Fragment f = page.getSupportFragmentManager().findFragmentByTag(EditInfoActivity.EDIT_FRAG_TAG);
            // Typing waits until the edit fragment is visible again and has its editDetail loaded.
            return f != null && f.isVisible() && ((EditInfoFragment) f).editDetail != null;
        });
        ((TextView) page.findViewById(R.id.et_act_edit_info_nick)).setText("Quinn");
        ((TextView) page.findViewById(R.id.et_act_edit_info_friend_said)).setText("Coffee & books");
        // Leaving through the left button is what saves, so the server's editDetail is polled
        // until it reports the new nickname.
        page.findViewById(R.id.tv_left).performClick();
        TestHost.waitFor("the saved nickname", () -> "Quinn".equals(post(me, "/hz/zusr/editDetail").getAsJsonObject("data").get("nickName").getAsString()));
        // the about-me is saved whole, its '&' too
        TestHost.waitFor("the saved about me", () -> "Coffee & books".equals(post(me, "/hz/zusr/editDetail").getAsJsonObject("data").get("personalSignature").getAsString()));
    }

    @Test
    public void albumShowsMyPhotosAndUploadsAPickedOne() throws Exception {
        TestHost.start();
        String[] me = user("Ray");
        logIn(me);
        // past six photos the editor's last one shows "+N", which opens the album
        String first = TestHost.start().baseUrl() + "files/first.jpg";
        // One URL plus six copies gives seven photos, one more than six, which is why the editor's
        // last tile is expected to read "+1".
        post(me, "/hz/zpdt/save", "photo", first + String.join("", Collections.nCopies(6, "," + first)));
        EditInfoActivity editor = editor();
        TestHost.waitFor("the album entry", () -> TestHost.withText(editor.getWindow().getDecorView(), "+1") != null);
        TestHost.withText(editor.getWindow().getDecorView(), "+1").performClick();
        // The album is built from the intent the "+1" tap started; for the seven stored photos its
        // photoList is expected to hold eight entries.
        UserGalleryActivity page = Robolectric.buildActivity(UserGalleryActivity.class, TestHost.started(UserGalleryActivity.class)).setup().get();
        TestHost.waitFor("my photos", () -> page.photoList.size() == 8);
        assertEquals(first, page.photoList.get(0).getUrl());

        page.findViewById(R.id.tvUpload).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ChooseDialog chooser = (ChooseDialog) page.getSupportFragmentManager().findFragmentByTag("choose");
        // A small temporary file, deleted when the JVM exits, is written so the picker result
        // below can point to it.
        File photo = File.createTempFile("beach", ".jpg");
        photo.deleteOnExit();
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        // Choosing photos starts the system picker for a result; the idle lets that start be
        // recorded before it is answered.
        chooser.getView().findViewById(R.id.tvPhotos).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // the system picker answers with the photo
        shadowOf(page).receiveResult(shadowOf(page).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // After the upload the server's album holds eight photos, and the eighth local entry must
        // carry an http URL rather than the picked file's Uri.
        TestHost.waitFor("the saved album", () -> post(me, "/hz/zpdt/view").getAsJsonObject("data").getAsJsonArray("userPhotoList").size() == 8);
        assertTrue(page.photoList.get(7).getUrl().startsWith("http"));
    }

    @Test
    public void tagEditorRemovesATagAndSavesTheRest() throws Exception {
        TestHost.start();
        String[] me = user("Ned");
        logIn(me);
        post(me, "/hz/zusr/update", "personalLabel", "Travel,Music");
        EditInfoActivity editor = editor();
        TestHost.waitFor("my tags", () -> ((ViewGroup) editor.findViewById(R.id.flow_mine_mylable_seleted)).getChildCount() > 0);
        // Tapping a tag in the editor opens the tag page, which is built from the started intent.
        editor.findViewById(R.id.flow_mine_mylable_seleted).findViewById(R.id.tv_content).performClick();
        MyLabActivity page = Robolectric.buildActivity(MyLabActivity.class, TestHost.started(MyLabActivity.class)).setup().get();
        ((ViewGroup) page.findViewById(R.id.flow_mine_mylable_seleted)).getChildAt(0).performClick();
        page.findViewById(R.id.tv_headerview_right_txt).performClick();
        TestHost.waitFor("the saved tags", page::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        assertEquals("Music", post(me, "/hz/zusr/editDetail").getAsJsonObject("data").get("personalLabel").getAsJsonArray().get(0).getAsString());
    }

    @Test
    public void contactScreenAddsAPhoneNumber() throws Exception {
        TestHost.start();
        String[] me = user("Ivy");
        logIn(me);
        ContactInfoActivity page = Robolectric.buildActivity(ContactInfoActivity.class).setup().get();
        // Three contact kinds are expected, with PHONE first, so row 0 below is the phone entry.
        TestHost.waitFor("the contact kinds", () -> page.contactInfos.size() == 3);
        assertEquals("PHONE", page.contactInfos.get(0).getContactType());

        TestHost.row(page.binding.recyclerView, 0).performClick();
        TestHost.waitFor("the add dialog", () -> page.getSupportFragmentManager().findFragmentByTag("add_contact") != null);
        AddContactDialog dialog = (AddContactDialog) page.getSupportFragmentManager().findFragmentByTag("add_contact");
        // Adding with the input empty still reaches the server: its contacts, checked at once
        // without waiting, contain an empty number.
        dialog.binding.addContactButton.performClick();
        assertTrue(post(me, "/hz/zcnt/get").toString().contains("\"number\":\"\""));

        // With a number typed, the same button updates the first contact kind in the page's list.
        dialog.binding.addPhoneInput.setText("5551234");
        dialog.binding.addContactButton.performClick();
        TestHost.waitFor("the saved number", () -> "5551234".equals(page.contactInfos.get(0).getNumber()));
    }

    /** My profile editor as a user opens it: my photo on the Me tab. */
    private static EditInfoActivity editor() {
        // TAG_DEFAULT_POSITION set to TAB_MINE makes the main screen start on the Me tab.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(MainActivity.TAG_DEFAULT_POSITION, MainActivity.TAB_MINE)).setup().get();
        MineFragment3[] mine = new MineFragment3[1];
        // Each poll rescans the fragments for a MineFragment3 that has a view; it is ready once
        // its name text is non-empty. The one-element array lets the lambda hand the fragment out.
        TestHost.waitFor("my brief on the Me tab", () -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof MineFragment3 && f.getView() != null) mine[0] = (MineFragment3) f;
            return mine[0] != null && mine[0].binding.tvFgMineName.length() > 0;
        });
        // Tapping the photo starts EditInfoActivity, which is then built from that started intent.
        mine[0].binding.civFgMinePhoto.performClick();
        return Robolectric.buildActivity(EditInfoActivity.class, TestHost.started(EditInfoActivity.class)).setup().get();
    }
}
