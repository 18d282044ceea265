package cn.mitanor.task.view.web.utils;

import androidx.core.content.FileProvider;

/**
 * DyFileProvider   下载文件使用的FileProvider
 *
 */
public class DyFileProvider extends FileProvider {


}
