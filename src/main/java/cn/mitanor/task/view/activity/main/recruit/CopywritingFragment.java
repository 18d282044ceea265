/*
 * Shows the recruiting text fetched for ID.userId and copies it to the clipboard on request.
 * inifView creates a PromoteSharePersenter with this fragment as its view and calls
 * setPromoteMonth. getPromoteShare_success writes the title, detail and url into copyData. The
 * copy button sends that text, stripped of spaces and hyphens, to the system clipboard through the
 * static copy helper.
 */
package cn.mitanor.task.view.activity.main.recruit;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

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
import cn.mitanor.utils.T;

/**
 * 收徒文案
 */
public class CopywritingFragment extends Fragment implements V_PromoteShare {
    View view;
    Unbinder unbinder;
    @BindView(R.id.copyData)
    TextView copyData;
    @BindView(R.id.copybtn)
    Button copybtn;

    PromoteSharePersenter sharePersenter;
    private LayoutInflater layoutInflater;
    /**
     * Holds the last text sent to the clipboard.
     */
    String mData;

    private String title;//标题
    private String detail;//内容
    private String urls;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_copywriting, container, false);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        layoutInflater = LayoutInflater.from(getActivity());
        inifView();
    }

    void inifView() {
        sharePersenter=new PromoteSharePersenter(this);
        sharePersenter.setPromoteMonth(ID.userId);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }






    /**
     * Both ids are bound, but only the button triggers a copy; tapping the text does nothing.
     */
    @OnClick({R.id.copyData,R.id.copybtn})
    public void onViewClicked(View view) {
        if (view.getId()==R.id.copybtn){
            // Only spaces and hyphens are removed and line breaks stay, so "Join - now\nlink"
            // becomes "Joinnow\nlink".
            mData = copyData.getText().toString().trim().replace(" ", "").replace("-", "");
            // If nothing is left after stripping, nothing is copied and no toast is shown.
            if (TextUtils.isEmpty(mData)) {
                return;
            }
            CopywritingFragment.copy(mData, getActivity());

        }

    }

    @Override
    public void getPromoteShare_success(PromoteShareBean ls_bean) {
        if (ls_bean!=null){
            // The text is updated only when detail is present; title and url come from this
            // response when present and otherwise keep earlier values.
            if (ls_bean.getDetail()!=null){
                detail = ls_bean.getDetail();
                if (ls_bean.getUrl()!=null){
                    urls = ls_bean.getUrl();
                }
                if (ls_bean.getTitle()!=null){
                    title = ls_bean.getTitle();
                }

                if (copyData != null) {
                    copyData.setText(title+"\n"+detail+"\n"+urls);
                }
            }
            // Repeats the title and url capture so they are kept even when detail is null and the
            // text stays unchanged.
            if (ls_bean.getTitle()!=null){
                title = ls_bean.getTitle();
            }
            if (ls_bean.getUrl()!=null){
                urls = ls_bean.getUrl();
            }

        }

    }

    /**
     * A failed request leaves the shown text as it was and shows no message.
     */
    @Override
    public void getPromoteShare_fail(int errorcode, String message) {

    }

    /**
     * 复制文字到剪切板
     */
    public static void copy(String content, Context context) {
        // 得到剪贴板管理器
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Trimmed here as well, so leading or trailing whitespace from any caller never reaches
        // the clipboard.
        cmb.setText(content.trim());
        T.show(context,"复制成功");
    }

}
