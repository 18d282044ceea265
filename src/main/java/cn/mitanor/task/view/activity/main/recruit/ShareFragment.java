/*
 * Lets the user share a promotion link through the WEIXIN_CIRCLE and WEIXIN buttons. Once the host
 * activity is created, the presenter is asked for share data for ID.userId, and
 * getPromoteShare_success stores its detail, title and url in fields. Each button then builds a
 * web link card from those fields, with the mi1 image as thumbnail, and passes it to a Umeng
 * ShareAction whose outcome umShareListener reports. The ButterKnife binding made in onCreateView
 * is released in onDestroyView.
 */
package cn.mitanor.task.view.activity.main.recruit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.mitanor.task.R;
import cn.mitanor.task.bean.PromoteShareBean;
import cn.mitanor.task.configure.ID;
import cn.mitanor.task.presenter.sign.PromoteSharePersenter;
import cn.mitanor.task.presenter.sign.V.V_PromoteShare;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareFragment extends Fragment implements V_PromoteShare{
    View view;
    Unbinder unbinder;
    PromoteSharePersenter sharePersenter;

    private LayoutInflater layoutInflater;
    @BindView(R.id.pengyouquan)
    LinearLayout pengyouquan;
    @BindView(R.id.weixinghaoyou)
    LinearLayout weixinghaoyou;


    /**
     * Filled by getPromoteShare_success. A null value in a response leaves the earlier value in
     * place, and before any response all three are null.
     */
    private String detail,title,urls;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view=inflater.inflate(R.layout.fragment_share,container,false);
        // The Unbinder is kept so onDestroyView can release the bound views.
        unbinder=ButterKnife.bind(this,view);
        return view;
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The share request is made here, once the host activity exists.
        layoutInflater=LayoutInflater.from(getActivity());
        inifView();
    }

    void inifView(){
        sharePersenter=new PromoteSharePersenter(this);
        sharePersenter.setPromoteMonth(ID.userId);
}
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void getPromoteShare_success(PromoteShareBean ls_bean) {
        if (ls_bean!=null){
            if (ls_bean.getDetail()!=null){
                detail= ls_bean.getDetail();
            }
            if (ls_bean.getTitle()!=null){
                title= ls_bean.getTitle();
            }
            if (ls_bean.getUrl()!=null){
                urls= ls_bean.getUrl();
            }
        }
    }

    @Override
    public void getPromoteShare_fail(int errorcode, String message) {

    }
    @OnClick({R.id.pengyouquan, R.id.weixinghaoyou})
    public void onViewClicked(View view) {
        // Both cases build the same card from the stored title, description and url; they differ
        // only in the target platform.
        switch (view.getId()) {
            // 朋友圈
            case R.id.pengyouquan:
                UMImage image = new UMImage(getActivity(), R.mipmap.mi1);//资源文件
                UMWeb web = new UMWeb(urls);
                web.setTitle(title);//标题
                web.setThumb(image);  //缩略图
                web.setDescription(detail);//描述
                new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(web)
                        .setCallback(umShareListener).share();
                break;
            // 微信好友
            case R.id.weixinghaoyou:
                UMImage image1 = new UMImage(getActivity(), R.mipmap.mi1);//资源文件
                UMWeb web1 = new UMWeb(urls);
                web1.setTitle(title);//标题
                web1.setThumb(image1);  //缩略图
                web1.setDescription(detail);//描述
                new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web1)
                        .setCallback(umShareListener).share();
                break;
        }
    }
    /**
     * Reports each share outcome as a short toast naming the platform, and onError appends the
     * throwable's text. onStart does nothing.
     */
    UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {


        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Toast.makeText(getActivity(), share_media + " 分享成功啦", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Toast.makeText(getActivity(), share_media + " 分享失败啦" + throwable, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Toast.makeText(getActivity(), share_media + " 分享取消了", Toast.LENGTH_SHORT).show();

        }
    };
}
