package com.galravex.legendbox.main.home.bean;

/**
 * 开服信息-时间数据: one entry of a date's "info" list (see AboutServicesDateData). No caller reads
 * its fields yet, so it declares none; unknown JSON keys are ignored by the shared mapper.
 */
public class AboutServicesTimeData {
}
