/*
 * Binds DeclarationActivity's views to its fields and forwards clicks on four views to
 * onViewClicked. The two constructors differ only in the source view: the one-argument form
 * searches the activity's window decor view. Both constructors are marked @UiThread because they
 * touch views. unbind is allowed once: it sets the fields to null and then removes the click
 * listeners, using the private View references kept for that purpose.
 */
package cn.mitanor.task.view.activity.main.integral;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.mitanor.task.R;

/**
 * Binds the views and click handlers of DeclarationActivity and clears them on unbind.
 */
public class DeclarationActivity_ViewBinding implements Unbinder {
  private DeclarationActivity target;

  private View retrunsView;
  private View upImageView;
  private View submissionView;
  private View view2131297457;

  @UiThread
  public DeclarationActivity_ViewBinding(DeclarationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeclarationActivity_ViewBinding(final DeclarationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source. The castView on the next line
    // throws when the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.retruns, "field 'retruns' and method 'onViewClicked'");
    target.retruns = Utils.castView(view, R.id.retruns, "field 'retruns'", ImageView.class);
    retrunsView = view;
    // Each click view gets its own DebouncingOnClickListener, but all four call the same
    // onViewClicked. That method has to branch on the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.upImage, "field 'upImage' and method 'onViewClicked'");
    target.upImage = Utils.castView(view, R.id.upImage, "field 'upImage'", ImageView.class);
    upImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These lookups are for fields only. The recycler, the two edit texts, the two layouts and the
    // sample image get no click handling here.
    target.integralRecycler = Utils.findRequiredViewAsType(source, R.id.integral_recycler, "field 'integralRecycler'", RecyclerView.class);
    target.remarksEdit = Utils.findRequiredViewAsType(source, R.id.remarksEdit, "field 'remarksEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submission, "field 'submission' and method 'onViewClicked'");
    target.submission = Utils.castView(view, R.id.submission, "field 'submission'", TextView.class);
    submissionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.baodan = Utils.findRequiredViewAsType(source, R.id.baodan, "field 'baodan'", LinearLayout.class);
    target.imageLin = Utils.findRequiredViewAsType(source, R.id.imageLin, "field 'imageLin'", LinearLayout.class);
    target.sampleImage = Utils.findRequiredViewAsType(source, R.id.sampleImage, "field 'sampleImage'", ImageView.class);
    target.exchangeCodeEdit = Utils.findRequiredViewAsType(source, R.id.exchangeCodeEdit, "field 'exchangeCodeEdit'", EditText.class);
    // This view is looked up by a raw numeric id and is stored only in view2131297457. It never
    // becomes a field on the target, so onViewClicked receives it only through the click.
    view = Utils.findRequiredView(source, 2131297457, "method 'onViewClicked'");
    view2131297457 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DeclarationActivity target = this.target;
    // target is null only after an earlier unbind, so a repeated call is rejected with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the activity's references to the bound views. Code in the
    // activity that runs after unbind will see null here.
    target.retruns = null;
    target.upImage = null;
    target.integralRecycler = null;
    target.remarksEdit = null;
    target.submission = null;
    target.baodan = null;
    target.imageLin = null;
    target.sampleImage = null;
    target.exchangeCodeEdit = null;

    // The listeners are removed in the order the constructor attached them. Each stored view is
    // set to null after its listener is removed.
    retrunsView.setOnClickListener(null);
    retrunsView = null;
    upImageView.setOnClickListener(null);
    upImageView = null;
    submissionView.setOnClickListener(null);
    submissionView = null;
    view2131297457.setOnClickListener(null);
    view2131297457 = null;
  }
}
