/*
 * Robolectric tests that walk the app's browsing screens from MainActivity: home, the technician
 * tab with its sort and filters, technician and shop pages, project lists and choosing a place.
 * Each test starts from Ui.fresh, opens MainActivity, clicks or taps through the Ui helpers, then
 * reads what an adapter holds or which activity was started next, with which extras. The private
 * helpers at the end turn a list into technician names or row counts and check the class of the
 * next started intent. That check takes the next recorded start from the activity's shadow, so it
 * must come right after the click that caused it.
 */
package com.bradenia.yddj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bradenia.yddj.activity.ChooseAddressActivity;
import com.bradenia.yddj.activity.CityActivity;
import com.bradenia.yddj.activity.CommentActivity;
import com.bradenia.yddj.activity.NearShopActivity;
import com.bradenia.yddj.activity.PhotoInfoActivity;
import com.bradenia.yddj.activity.ProjectActivity;
import com.bradenia.yddj.activity.OrderCreatActivity;
import com.bradenia.yddj.activity.ProjectInfoActivity;
import com.bradenia.yddj.activity.ShopAddressActivity;
import com.bradenia.yddj.activity.ShopCodeActivity;
import com.bradenia.yddj.activity.ShopInfoActivity;
import com.bradenia.yddj.activity.TechnicianActivity;
import com.bradenia.yddj.activity.TechnicianInfoActivity;
import com.bradenia.yddj.activity.VideoInfoActivity;
import com.bradenia.yddj.bean.ShopListBean;
import com.bradenia.yddj.bean.TechnicianListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.youth.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Browse jobs, driven from MainActivity against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BrowseJobsTest {

    @Before
    public void setUp() {
        // Runs before each test, so each test begins from the state Ui.fresh sets up rather than
        // from whatever an earlier test left, such as a login or a position.
        Ui.fresh();
    }

    /** Located in Nanjing, home shows the city agent's banners, the notices and the one recommended technician. */
    @Test
    public void homeShowsAgentBannersNoticesAndRecommendedTechnicians() {
        // The home assertions below all depend on this point resolving to Nanjing: the city name,
        // the agent's first banner and the single recommended technician.
        MainActivity main = startAt(32.0486, 118.7978);
        assertEquals("南京市", Ui.text(main, R.id.tv_position));
        Banner<?, ?> banner = main.findViewById(R.id.viewpager);
        assertEquals("http://app-server.example/img/agentbanner1.png", banner.getAdapter().getData(0));
        TextView notice = (TextView) ((ViewGroup) main.findViewById(R.id.tv_banner)).getChildAt(0);
        assertEquals("新用户注册即送优惠券", notice.getText().toString());
        // Tapping the first notice view starts WebActivity. started checks that class and returns
        // the intent so its url extra can be read.
        notice.performClick();
        assertEquals("http://app-server.example/page/coupon", started(main, WebActivity.class).getStringExtra("url"));
        assertEquals(List.of("小李"), names(main.findViewById(R.id.rv_technician)));
        // Row 0 is the only recommended technician, and its id reaches the detail page as techId
        // 1.
        Ui.tap(Ui.row(main.findViewById(R.id.rv_technician), 0));
        assertEquals(1, started(main, TechnicianInfoActivity.class).getIntExtra("techId", 0));
        Ui.click(main, R.id.ll_recomment);
        assertEquals(List.of("小李"), names(Ui.next(main, TechnicianActivity.class).findViewById(R.id.rv_technician)));
    }

    /** The service tile dials the phone the stand-in gives. */
    @Test
    public void serviceTileDialsTheServicePhone() {
        MainActivity main = Ui.start(MainActivity.class);
        Ui.click(main, R.id.ll_service);
        // Reads the intent the click recorded. It must follow the click, because each call takes
        // the next start from the queue.
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-820-8820", dial.getDataString());
    }

    /** Tab 1 sorts by orders and filters by gender, label and shop; a filter can exclude all. */
    @Test
    public void technicianTabSortsAndFilters() {
        MainActivity main = Ui.start(MainActivity.class);
        Ui.click(main, R.id.bottom_technician);
        View tab = shown(main);
        RecyclerView list = tab.findViewById(R.id.rv_technician);
        assertEquals(List.of("小李", "小张", "小陈"), names(list));
        // Sorting by orders changes the order from 小李, 小张, 小陈 to 小陈, 小李, 小张.
        Ui.click(tab, R.id.ll_sort);
        assertEquals(List.of("小陈", "小李", "小张"), names(list));
        // A chosen filter takes effect only when tv_sure is clicked. tv_reset clears it before the
        // next filter, so each check below applies one filter at a time.
        Ui.click(tab, R.id.tv_men);
        Ui.click(tab, R.id.tv_sure);
        assertEquals(List.of("小张"), names(list));
        Ui.click(tab, R.id.tv_reset);
        // Row 3 of the label list is the label written on the right.
        Ui.tap(Ui.row(tab.findViewById(R.id.rv_lable), 3)); // 经验丰富
        Ui.click(tab, R.id.tv_sure);
        assertEquals(List.of("小陈"), names(list));
        Ui.click(tab, R.id.tv_reset);
        Ui.tap(Ui.row(tab.findViewById(R.id.rv_shop), 0));
        Ui.click(tab, R.id.tv_sure);
        assertEquals(List.of("小陈", "小李"), names(list));
        // There is no reset here, so gender now combines with the shop filter. Neither 小陈 nor 小李
        // passes both, so the list is empty and the no-data view shows.
        Ui.click(tab, R.id.tv_men);
        Ui.click(tab, R.id.tv_sure);
        assertEquals(List.of(), names(list));
        assertEquals(View.VISIBLE, tab.findViewById(R.id.ll_nodata).getVisibility());
    }

    /** A technician's page left before its answers arrive; then its projects, photos, video, comments by grade, and a follow that is kept. */
    @Test
    public void technicianPageShowsMediaCommentsAndKeepsFollow() {
        MainActivity main = Ui.start(MainActivity.class);
        Ui.login(main, "13800000006");
        Ui.click(main, R.id.bottom_home);
        Ui.tap(Ui.row(main.findViewById(R.id.rv_technician), 0));
        // The page is built from the recorded intent and taken through setup, pause, stop and
        // destroy while the lock is held. Ui.settle below then runs what was waiting once the page
        // is gone.
        synchronized (backend.Backend.class) { // the stand-in answers nothing until the page is left
            Robolectric.buildActivity(TechnicianInfoActivity.class, started(main, TechnicianInfoActivity.class)).setup().pause().stop().destroy();
        }
        Ui.settle();
        // A second, normal opening of the same row must still load fully after the abandoned one.
        TechnicianInfoActivity tech = openRecommended(main);
        assertEquals("小李", Ui.text(tech, R.id.tv_name));
        assertEquals(4, Ui.rows(tech.findViewById(R.id.rv_project)));
        // Row 1 of the two photos opens the viewer on the second picture, so the counter reads
        // "2/2".
        Ui.tap(Ui.row(tech.findViewById(R.id.rv_pic), 1));
        assertEquals("2/2", Ui.text(Ui.next(tech, PhotoInfoActivity.class), R.id.pic_num));
        Ui.click(tech, R.id.iv_video);
        assertEquals("http://app-server.example/video/tech1.mp4", Ui.next(tech, VideoInfoActivity.class).getIntent().getStringExtra("url"));
        Ui.click(tech, R.id.ll_shop);
        assertEquals(1, started(tech, ShopInfoActivity.class).getIntExtra("storeId", 0));

        Ui.click(tech, R.id.rl_comment);
        View comments = Ui.next(tech, CommentActivity.class).getWindow().getDecorView();
        // "1+1" means one real comment and one fictitious comment. The bad-grade tab empties both
        // lists, and the good-grade tab brings both back.
        assertEquals("1+1", counts(comments, R.id.rv_comment));
        Ui.click(comments, R.id.tv_bad);
        assertEquals("0+0", counts(comments, R.id.rv_comment));
        Ui.click(comments, R.id.tv_good);
        assertEquals("1+1", counts(comments, R.id.rv_comment));

        // The follow is checked on a newly opened page, which must show the faved icon, not only
        // on the page where it was tapped.
        Ui.click(tech, R.id.iv_fav);
        assertEquals("收藏成功", Ui.toast());
        assertEquals(R.mipmap.faved, shadowOf(((ImageView) openRecommended(main).findViewById(R.id.iv_fav)).getDrawable()).getCreatedFromResId());
    }

    /** Home's "more" lists the platform's projects and opens one; tab 2 lists every online project. */
    @Test
    public void projectsListAndOpen() {
        MainActivity main = Ui.start(MainActivity.class);
        Ui.click(main, R.id.ll_more);
        ProjectActivity projects = Ui.next(main, ProjectActivity.class);
        // "More" lists three projects. The project tab, opened after logging in, lists four.
        assertEquals(3, Ui.rows(projects.findViewById(R.id.rv_technician)));
        Ui.tap(Ui.row(projects.findViewById(R.id.rv_technician), 0));
        ProjectInfoActivity info = Ui.next(projects, ProjectInfoActivity.class);
        assertEquals("全身推拿", Ui.text(info, R.id.tv_name));
        assertEquals("¥168.00", Ui.text(info, R.id.tv_price));
        assertTrue(Ui.text(info, R.id.tv_information).contains("请提前30分钟预约"));

        Ui.login(main, "13800000006");
        Ui.click(main, R.id.bottom_message);
        assertEquals(4, Ui.rows(shown(main).findViewById(R.id.rv_technician)));
    }

    /** Nearby shops, and a shop's page with its technicians, projects (one booked), comments, details, address, licence and follow. */
    @Test
    public void nearbyShopAndItsFourTabs() {
        MainActivity main = Ui.start(MainActivity.class);
        Ui.login(main, "13800000006");
        Ui.click(main, R.id.bottom_home);
        Ui.click(main, R.id.ll_nearshop);
        NearShopActivity near = Ui.next(main, NearShopActivity.class);
        RecyclerView shops = near.findViewById(R.id.rv_shop);
        // The store name is read from the adapter's bean rather than from the row view.
        assertEquals("悦动到家·新街口店", ((ShopListBean.ShopList) ((BaseQuickAdapter<?, ?>) shops.getAdapter()).getItem(0)).getStorename());
        assertEquals("累计接单：0", Ui.text(Ui.row(shops, 0), R.id.tv_ordernum));
        Ui.tap(Ui.row(shops, 0));
        ShopInfoActivity shop = Ui.next(near, ShopInfoActivity.class);
        // Ui.page takes the shop's pages by index: 0 technicians, 1 projects, 2 comments, 3
        // details.
        assertEquals(List.of("小李", "小陈"), names(Ui.page(shop, 0).findViewById(R.id.rv_technician)));
        assertEquals(1, Ui.rows(Ui.page(shop, 1).findViewById(R.id.rv_technician)));
        Ui.tap(Ui.row(Ui.page(shop, 1).findViewById(R.id.rv_technician), 0));
        ProjectInfoActivity project = Ui.next(shop, ProjectInfoActivity.class);
        // Booking from the shop's one project must open the order form; Ui.next checks that class.
        Ui.click(project, R.id.tv_appointment);
        Ui.next(project, OrderCreatActivity.class);
        // The comments page shows one comment and two fictitious ones.
        assertEquals("1+2", counts(Ui.page(shop, 2), R.id.rv_technician));
        View about = Ui.page(shop, 3);
        assertEquals("南京市秦淮区中山南路1号", Ui.text(about, R.id.tv_address));
        assertEquals("09:00-23:00", Ui.text(about, R.id.tv_time));
        Ui.click(about, R.id.ll_address);
        ShopAddressActivity address = Ui.next(shop, ShopAddressActivity.class);
        // The title and the lat extra are joined so one assertion checks both.
        assertEquals("店铺位置32.0416", Ui.text(address, R.id.common_tv_title) + address.getIntent().getStringExtra("lat"));
        Ui.click(about, R.id.ll_code);
        assertEquals("http://app-server.example/img/license1.png", started(shop, ShopCodeActivity.class).getStringExtra("url"));
        Ui.click(shop, R.id.iv_fav);
        assertEquals("收藏成功", Ui.toast());
    }

    /**
     * Places: located in Guangzhou no technician is near and the platform's banners show; choosing a place by keyword,
     * then a city from the list and a place around the map's centre moves the position the lists are computed from.
     */
    @Test
    public void choosingAPlaceMovesThePositionListsUse() {
        // In Guangzhou no city agent applies, so the banner holds the two platform images and the
        // nearby list is empty.
        MainActivity main = startAt(23.1247, 113.3612);
        Banner<?, ?> banner = main.findViewById(R.id.viewpager);
        assertEquals(2, banner.getAdapter().getRealCount());
        assertEquals("http://app-server.example/img/banner1.png", banner.getAdapter().getData(0));
        assertEquals(List.of(), nearTechnicians(main));

        ChooseAddressActivity choose = choose(main);
        assertEquals("天河区", firstPoi(choose));
        // Choosing the place found by "玄武" moves the position to Nanjing. The banners switch to
        // the agent's, and the nearby list fills with three technicians.
        Ui.place(main, choose, "玄武");
        assertEquals("南京市", Ui.text(main, R.id.tv_position));
        assertEquals("http://app-server.example/img/agentbanner1.png", banner.getAdapter().getData(0));
        assertEquals(List.of("小李", "小张", "小陈"), nearTechnicians(main));

        choose = choose(main);
        Ui.click(choose, R.id.tv_city);
        CityActivity city = Ui.next(choose, CityActivity.class);
        // Row 2 of the hot cities is the one written on the right. The point list then starts
        // around its centre.
        Ui.tap(Ui.row(city.findViewById(R.id.rv_hot), 2)); // 上海
        assertEquals("黄浦区", firstPoi(choose));
        Ui.tap(Ui.row(choose.findViewById(R.id.rv_poi), 0));
        // After a point is picked, Ui.back returns to home, which must now show 上海市.
        Ui.back(main, choose);
        assertEquals("上海市", Ui.text(main, R.id.tv_position));
    }

    /** Starts the app, then answers its location-permission request with "allow" while the device is at (lat, lng). */
    private static MainActivity startAt(double lat, double lng) {
        MainActivity main = Ui.start(MainActivity.class);
        Ui.locate(lat, lng);
        // The requested permissions are read back from the shadow, so this follows whatever
        // MainActivity actually asked for.
        String[] asked = shadowOf(main).getLastRequestedPermission().requestedPermissions;
        shadowOf(main).grantPermissions(asked);
        // new int[asked.length] is all zeros, and 0 is PackageManager.PERMISSION_GRANTED, so every
        // asked permission is reported as allowed. The result is delivered by calling the callback
        // directly.
        main.onRequestPermissionsResult(shadowOf(main).getLastRequestedPermission().requestCode, asked, new int[asked.length]);
        Ui.settle();
        return main;
    }

    /**
     * Taps home's first recommended row and returns the page it opened. The follow test uses it
     * twice, so the second call gets a fresh page.
     */
    private static TechnicianInfoActivity openRecommended(MainActivity main) {
        Ui.tap(Ui.row(main.findViewById(R.id.rv_technician), 0));
        return Ui.next(main, TechnicianInfoActivity.class);
    }

    /**
     * Opens the nearby list from home and returns its names. It is empty when no technician is
     * near the current position.
     */
    private static List<String> nearTechnicians(MainActivity main) {
        Ui.click(main, R.id.ll_near);
        return names(Ui.next(main, TechnicianActivity.class).findViewById(R.id.rv_technician));
    }

    private static ChooseAddressActivity choose(MainActivity main) {
        Ui.click(main, R.id.ll_position);
        return Ui.next(main, ChooseAddressActivity.class);
    }

    /**
     * Reads the first PoiItem's title from the adapter, for example 天河区 in Guangzhou or 黄浦区 after
     * choosing Shanghai.
     */
    private static String firstPoi(ChooseAddressActivity choose) {
        RecyclerView poi = choose.findViewById(R.id.rv_poi);
        return ((com.amap.api.services.core.PoiItem) ((BaseQuickAdapter<?, ?>) poi.getAdapter()).getItem(0)).getTitle();
    }

    private static Intent started(Activity from, Class<? extends Activity> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The visible page of the shown bottom tab. */
    private static View shown(MainActivity main) {
        // Bottom tabs are switched by visibility inside content_layout, so the first visible child
        // is the shown page. If none is visible, the test fails.
        ViewGroup content = main.findViewById(R.id.content_layout);
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i).getVisibility() == View.VISIBLE) {
                return content.getChildAt(i);
            }
        }
        throw new AssertionError("no tab shown");
    }

    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        // Every adapter item is cast to TechnicianListBean.TechnicianList, so this works only on
        // lists of technicians.
        for (Object o : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            names.add(((TechnicianListBean.TechnicianList) o).getArtificername());
        }
        return names;
    }

    /** Rows of a comment list and of the fictitious comments shown below it. */
    private static String counts(View root, int list) {
        // Returns the rows of the given list and of rv_comment_fict joined by "+". For example,
        // one comment and two fictitious ones give "1+2".
        return Ui.rows(root.findViewById(list)) + "+" + Ui.rows(root.findViewById(R.id.rv_comment_fict));
    }

}
