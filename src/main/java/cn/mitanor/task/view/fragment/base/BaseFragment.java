package cn.mitanor.task.view.fragment.base;

import androidx.fragment.app.Fragment;

/**
 * Fragment 基类（BaseViewPagerFragment 的父类）
 */
public abstract class BaseFragment extends Fragment {
}
