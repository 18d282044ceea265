/*
 * Shows a QR code for the user's promotion link. Once the fragment's view exists, it asks
 * PromoteSharePersenter for the share data of ID.userId. The success callback encodes the returned
 * URL into a 480 by 480 bitmap with ZXing and puts it in the image view. qrcode is a static helper
 * that turns any text into a black-and-white bitmap.
 */
package cn.mitanor.task.view.activity.main.recruit;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import cn.mitanor.task.R;
import cn.mitanor.task.bean.PromoteShareBean;
import cn.mitanor.task.configure.ID;
import cn.mitanor.task.presenter.sign.PromoteSharePersenter;
import cn.mitanor.task.presenter.sign.V.V_PromoteShare;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

/**
 * 二维码：邀请链接生成的二维码，好友扫码注册
 */
public class QRcodeFragment extends Fragment implements V_PromoteShare {
    ImageView qrcodeImage;
    PromoteSharePersenter sharePersenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_qrcode, container, false);
        // Kept in a field so the asynchronous success callback can reach the image view later.
        qrcodeImage = view.findViewById(R.id.qrcodeImage);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Starting the request here, after onCreateView, means qrcodeImage is already assigned
        // when the request is issued.
        sharePersenter = new PromoteSharePersenter(this);
        sharePersenter.setPromoteMonth(ID.userId);
    }

    @Override
    public void getPromoteShare_success(PromoteShareBean ls_bean) {
        // Draws only when the response, its URL and the image view are all present; otherwise the
        // call does nothing. The size 480 is passed as both width and height.
        if (ls_bean != null && ls_bean.getUrl() != null && qrcodeImage != null) {
            qrcodeImage.setImageBitmap(qrcode(ls_bean.getUrl(), 480));
        }
    }

    @Override
    public void getPromoteShare_fail(int errorcode, String message) {

    }

    /**
     * 文字生成二维码图片
     */
    static Bitmap qrcode(String content, int size) {
        try {
            // Encodes content as a QR code into a size by size matrix, where each cell is true for
            // a dark module.
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size);
            // Pixels are stored row by row: index y * size + x. For size 480 that is 230,400 ints,
            // and (2, 1) lands at 482.
            int[] pixels = new int[size * size];
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    pixels[y * size + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            // RGB_565 keeps 2 bytes per pixel with no alpha channel, enough for pure black and
            // white. At 480 that is about 460 KB.
            return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.RGB_565);
        } catch (WriterException e) {
            // Encoding failure yields null rather than an exception, so callers get no image.
            return null;
        }
    }
}
