/*
 * Subclasses the JPush library's JCommonService, adding and overriding nothing, so it behaves
 * exactly like its parent.
 */
package com.galravex.legendbox.jpush;

import cn.jpush.android.service.JCommonService;

public class JpushService extends JCommonService {
}
