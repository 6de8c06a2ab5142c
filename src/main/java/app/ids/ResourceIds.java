/*
 * Holds fixed tables of Android attribute ids, each an int array listed in ascending order, and
 * named positions within those arrays, followed by aliases for two attribute sets from
 * com.galravex.legendbox.R.styleable. The arrays hold no logic and share no state with one
 * another. A caller reads a value by pairing an array with a position constant from that array's
 * own family, for example ATTRS_7F0301C3_14[ATTRS_7F0301C3_14_INDEX_7], which yields 2130904122.
 * The same id often sits at different positions in different arrays, so a position is only valid
 * for the array whose name it carries.
 */
package app.ids;

/** Attribute arrays, each followed by the positions of its attributes within the array. */
public final class ResourceIds {
  /**
   * Fourteen ids in ascending order; Android's styled-attribute lookup expects a sorted array, so
   * any edit must keep the order. Final fixes only the reference: the elements can still be
   * written, and every reader shares the one array.
   */
  public static final int[] ATTRS_7F0301C3_14 = new int[] {
    2130903491, 2130903575, 2130903598, 2130903599, 2130903600, 2130903918, 2130903919, 2130904122,
    2130904289, 2130904290, 2130904291, 2130904292, 2130904293, 2130904321
  };
  /**
   * Each INDEX_n constant equals n, its position in the array above. Because these are static
   * final ints with constant initializers, Java inlines their values into the code that uses them,
   * so changing a value here has no effect on callers until they are recompiled.
   */
  public static final int ATTRS_7F0301C3_14_INDEX_0 = 0;
  public static final int ATTRS_7F0301C3_14_INDEX_1 = 1;
  public static final int ATTRS_7F0301C3_14_INDEX_2 = 2;
  public static final int ATTRS_7F0301C3_14_INDEX_3 = 3;
  public static final int ATTRS_7F0301C3_14_INDEX_4 = 4;
  public static final int ATTRS_7F0301C3_14_INDEX_5 = 5;
  public static final int ATTRS_7F0301C3_14_INDEX_6 = 6;
  /**
   * Position 7 holds 2130904122; ATTRS_7F030117_19 holds the same id at position 12, so this
   * constant must not be used with that array.
   */
  public static final int ATTRS_7F0301C3_14_INDEX_7 = 7;
  public static final int ATTRS_7F0301C3_14_INDEX_8 = 8;
  public static final int ATTRS_7F0301C3_14_INDEX_9 = 9;
  public static final int ATTRS_7F0301C3_14_INDEX_10 = 10;
  public static final int ATTRS_7F0301C3_14_INDEX_11 = 11;
  public static final int ATTRS_7F0301C3_14_INDEX_12 = 12;
  /**
   * Thirteen is the last valid position for a 14-element array; an index of 14 would throw
   * ArrayIndexOutOfBoundsException.
   */
  public static final int ATTRS_7F0301C3_14_INDEX_13 = 13;

  /**
   * Five ids with a gap between the second and third values, so the positions do not follow from
   * the numbers; each must be read through its constant.
   */
  public static final int[] ATTRS_7F030078_5 = new int[] {
    2130903160, 2130903162, 2130903854, 2130904243, 2130904244
  };
  /**
   * Position 0 holds 2130903160 and position 4 holds 2130904244, the last element.
   */
  public static final int ATTRS_7F030078_5_INDEX_0 = 0;
  public static final int ATTRS_7F030078_5_INDEX_1 = 1;
  public static final int ATTRS_7F030078_5_INDEX_2 = 2;
  public static final int ATTRS_7F030078_5_INDEX_3 = 3;
  public static final int ATTRS_7F030078_5_INDEX_4 = 4;

  /**
   * Nine ids; positions 0 and 1 match ATTRS_7F0303CF_8, and positions 6 and 7 hold the same ids in
   * both arrays, but positions 2 to 5 differ.
   */
  public static final int[] ATTRS_7F0303CF_9 = new int[] {
    2130904015, 2130904016, 2130904017, 2130904019, 2130904021, 2130904022, 2130904026, 2130904027,
    2130904248
  };
  public static final int ATTRS_7F0303CF_9_INDEX_0 = 0;
  public static final int ATTRS_7F0303CF_9_INDEX_1 = 1;
  /**
   * Position 2 here is 2130904017, whereas ATTRS_7F0303CF_8_INDEX_2 selects 2130904020 from its
   * own array.
   */
  public static final int ATTRS_7F0303CF_9_INDEX_2 = 2;
  public static final int ATTRS_7F0303CF_9_INDEX_3 = 3;
  public static final int ATTRS_7F0303CF_9_INDEX_4 = 4;
  public static final int ATTRS_7F0303CF_9_INDEX_5 = 5;
  public static final int ATTRS_7F0303CF_9_INDEX_6 = 6;
  public static final int ATTRS_7F0303CF_9_INDEX_7 = 7;
  /**
   * Position 8 holds 2130904248, an id that ATTRS_7F0303CF_8 does not contain.
   */
  public static final int ATTRS_7F0303CF_9_INDEX_8 = 8;

  /**
   * Eight ids that share four values with ATTRS_7F0303CF_9 and differ in the other four, so
   * constants from the two families are not interchangeable even where the numbers match.
   */
  public static final int[] ATTRS_7F0303CF_8 = new int[] {
    2130904015, 2130904016, 2130904020, 2130904023, 2130904024, 2130904025, 2130904026, 2130904027
  };
  public static final int ATTRS_7F0303CF_8_INDEX_0 = 0;
  public static final int ATTRS_7F0303CF_8_INDEX_1 = 1;
  public static final int ATTRS_7F0303CF_8_INDEX_2 = 2;
  public static final int ATTRS_7F0303CF_8_INDEX_3 = 3;
  public static final int ATTRS_7F0303CF_8_INDEX_4 = 4;
  /**
   * Position 5 holds 2130904025.
   */
  public static final int ATTRS_7F0303CF_8_INDEX_5 = 5;
  /**
   * Positions 6 and 7 hold 2130904026 and 2130904027 in both ATTRS_7F0303CF arrays, the only
   * places where the two families select the same ids by number past position 1.
   */
  public static final int ATTRS_7F0303CF_8_INDEX_6 = 6;
  public static final int ATTRS_7F0303CF_8_INDEX_7 = 7;

  /**
   * Holds the same 14 values in the same order as ATTRS_7F0301C3_14, but its own initializer
   * creates a separate array object, so a write to one is not seen through the other and comparing
   * the two with == gives false.
   */
  public static final int[] ATTRS_7F0301C3_14_COPY = new int[] {
    2130903491, 2130903575, 2130903598, 2130903599, 2130903600, 2130903918, 2130903919, 2130904122,
    2130904289, 2130904290, 2130904291, 2130904292, 2130904293, 2130904321
  };
  /**
   * These constants carry the same numbers as the ATTRS_7F0301C3_14 family, so either family reads
   * the same id from either array as long as the two arrays stay equal.
   */
  public static final int ATTRS_7F0301C3_14_COPY_INDEX_0 = 0;
  public static final int ATTRS_7F0301C3_14_COPY_INDEX_1 = 1;
  public static final int ATTRS_7F0301C3_14_COPY_INDEX_2 = 2;
  public static final int ATTRS_7F0301C3_14_COPY_INDEX_3 = 3;
  public static final int ATTRS_7F0301C3_14_COPY_INDEX_4 = 4;
  public static final int ATTRS_7F0301C3_14_COPY_INDEX_5 = 5;
  public static final int ATTRS_7F0301C3_14_COPY_INDEX_6 = 6;
  public static final int ATTRS_7F0301C3_14_COPY_INDEX_7 = 7;
  public static final int ATTRS_7F0301C3_14_COPY_INDEX_8 = 8;
  public static final int ATTRS_7F0301C3_14_COPY_INDEX_9 = 9;
  public static final int ATTRS_7F0301C3_14_COPY_INDEX_10 = 10;
  public static final int ATTRS_7F0301C3_14_COPY_INDEX_11 = 11;
  public static final int ATTRS_7F0301C3_14_COPY_INDEX_12 = 12;
  public static final int ATTRS_7F0301C3_14_COPY_INDEX_13 = 13;

  /**
   * Twenty-two ascending ids. Constants exist for every position except 9 (2130904199) and 20
   * (2130904234).
   */
  public static final int[] ATTRS_7F030479_22 = new int[] {
    2130904185, 2130904187, 2130904188, 2130904190, 2130904191, 2130904195, 2130904196, 2130904197,
    2130904198, 2130904199, 2130904201, 2130904206, 2130904207, 2130904208, 2130904214, 2130904216,
    2130904217, 2130904224, 2130904228, 2130904233, 2130904234, 2130904235
  };
  public static final int ATTRS_7F030479_22_INDEX_0 = 0;
  public static final int ATTRS_7F030479_22_INDEX_1 = 1;
  public static final int ATTRS_7F030479_22_INDEX_2 = 2;
  public static final int ATTRS_7F030479_22_INDEX_3 = 3;
  public static final int ATTRS_7F030479_22_INDEX_4 = 4;
  public static final int ATTRS_7F030479_22_INDEX_5 = 5;
  public static final int ATTRS_7F030479_22_INDEX_6 = 6;
  public static final int ATTRS_7F030479_22_INDEX_7 = 7;
  /**
   * The next constant after this one is INDEX_10; reading position 9 needs the literal 9.
   */
  public static final int ATTRS_7F030479_22_INDEX_8 = 8;
  public static final int ATTRS_7F030479_22_INDEX_10 = 10;
  public static final int ATTRS_7F030479_22_INDEX_11 = 11;
  public static final int ATTRS_7F030479_22_INDEX_12 = 12;
  public static final int ATTRS_7F030479_22_INDEX_13 = 13;
  public static final int ATTRS_7F030479_22_INDEX_14 = 14;
  public static final int ATTRS_7F030479_22_INDEX_15 = 15;
  public static final int ATTRS_7F030479_22_INDEX_16 = 16;
  public static final int ATTRS_7F030479_22_INDEX_17 = 17;
  public static final int ATTRS_7F030479_22_INDEX_18 = 18;
  public static final int ATTRS_7F030479_22_INDEX_19 = 19;
  /**
   * Position 21 is the last element, 2130904235.
   */
  public static final int ATTRS_7F030479_22_INDEX_21 = 21;

  /**
   * Sixteen ids; those at positions 2, 3 and 4 (2130903488, 2130903489, 2130903572) also appear in
   * ATTRS_7F0301BA_5 and ATTRS_7F0301C0_27 at different positions.
   */
  public static final int[] ATTRS_7F030072_16 = new int[] {
    2130903154, 2130903311, 2130903488, 2130903489, 2130903572, 2130903924, 2130903925, 2130903926,
    2130903927, 2130903928, 2130904047, 2130904048, 2130904094, 2130904130, 2130904132, 2130904133
  };
  public static final int ATTRS_7F030072_16_INDEX_0 = 0;
  public static final int ATTRS_7F030072_16_INDEX_1 = 1;
  /**
   * Position 2 holds 2130903488; the same id is at position 1 in ATTRS_7F0301BA_5 and at position
   * 0 in ATTRS_7F0301C0_27.
   */
  public static final int ATTRS_7F030072_16_INDEX_2 = 2;
  public static final int ATTRS_7F030072_16_INDEX_3 = 3;
  public static final int ATTRS_7F030072_16_INDEX_4 = 4;
  /**
   * Positions 5 to 9 hold five consecutive ids, 2130903924 through 2130903928.
   */
  public static final int ATTRS_7F030072_16_INDEX_5 = 5;
  public static final int ATTRS_7F030072_16_INDEX_6 = 6;
  public static final int ATTRS_7F030072_16_INDEX_7 = 7;
  public static final int ATTRS_7F030072_16_INDEX_8 = 8;
  public static final int ATTRS_7F030072_16_INDEX_9 = 9;
  public static final int ATTRS_7F030072_16_INDEX_10 = 10;
  public static final int ATTRS_7F030072_16_INDEX_11 = 11;
  public static final int ATTRS_7F030072_16_INDEX_12 = 12;
  public static final int ATTRS_7F030072_16_INDEX_13 = 13;
  public static final int ATTRS_7F030072_16_INDEX_14 = 14;
  public static final int ATTRS_7F030072_16_INDEX_15 = 15;

  /**
   * Five ids. 2130903572 happens to sit at position 4 here and in ATTRS_7F030072_16, but
   * 2130903488 sits at 1 here and at 2 there, so equal positions across arrays are chance, not a
   * rule.
   */
  public static final int[] ATTRS_7F0301BA_5 = new int[] {
    2130903482, 2130903488, 2130903489, 2130903490, 2130903572
  };
  public static final int ATTRS_7F0301BA_5_INDEX_0 = 0;
  public static final int ATTRS_7F0301BA_5_INDEX_1 = 1;
  public static final int ATTRS_7F0301BA_5_INDEX_2 = 2;
  public static final int ATTRS_7F0301BA_5_INDEX_3 = 3;
  public static final int ATTRS_7F0301BA_5_INDEX_4 = 4;

  /**
   * Two ids far apart in value, with one constant for each position.
   */
  public static final int[] ATTRS_7F0301AD_2 = new int[] {
    2130903469, 2130904266
  };
  public static final int ATTRS_7F0301AD_2_INDEX_0 = 0;
  public static final int ATTRS_7F0301AD_2_INDEX_1 = 1;

  /**
   * Four ids with constants only for positions 0 and 1; positions 2 (2130903592) and 3
   * (2130903678) can be read only with literals.
   */
  public static final int[] ATTRS_7F030193_4 = new int[] {
    2130903443, 2130903444, 2130903592, 2130903678
  };
  public static final int ATTRS_7F030193_4_INDEX_0 = 0;
  public static final int ATTRS_7F030193_4_INDEX_1 = 1;

  /**
   * Three consecutive ids, one constant for each.
   */
  public static final int[] ATTRS_7F030321_3 = new int[] {
    2130903841, 2130903842, 2130903843
  };
  public static final int ATTRS_7F030321_3_INDEX_0 = 0;
  public static final int ATTRS_7F030321_3_INDEX_1 = 1;
  public static final int ATTRS_7F030321_3_INDEX_2 = 2;

  /**
   * Five ascending ids with wide gaps between them.
   */
  public static final int[] ATTRS_7F030026_5 = new int[] {
    2130903078, 2130903142, 2130903201, 2130903397, 2130904035
  };
  public static final int ATTRS_7F030026_5_INDEX_0 = 0;
  public static final int ATTRS_7F030026_5_INDEX_1 = 1;
  public static final int ATTRS_7F030026_5_INDEX_2 = 2;
  public static final int ATTRS_7F030026_5_INDEX_3 = 3;
  public static final int ATTRS_7F030026_5_INDEX_4 = 4;

  /**
   * Nine ids in two consecutive runs: positions 0 to 4 hold 2130903233 through 2130903237, and
   * positions 5 to 8 hold 2130903679 through 2130903682.
   */
  public static final int[] ATTRS_7F0300C1_9 = new int[] {
    2130903233, 2130903234, 2130903235, 2130903236, 2130903237, 2130903679, 2130903680, 2130903681,
    2130903682
  };
  public static final int ATTRS_7F0300C1_9_INDEX_0 = 0;
  public static final int ATTRS_7F0300C1_9_INDEX_1 = 1;
  public static final int ATTRS_7F0300C1_9_INDEX_2 = 2;
  public static final int ATTRS_7F0300C1_9_INDEX_3 = 3;
  public static final int ATTRS_7F0300C1_9_INDEX_4 = 4;
  public static final int ATTRS_7F0300C1_9_INDEX_5 = 5;
  public static final int ATTRS_7F0300C1_9_INDEX_6 = 6;
  public static final int ATTRS_7F0300C1_9_INDEX_7 = 7;
  public static final int ATTRS_7F0300C1_9_INDEX_8 = 8;

  /**
   * Eight ids, not consecutive; the gaps mean a position cannot be worked out from an id.
   */
  public static final int[] ATTRS_7F03013B_8 = new int[] {
    2130903355, 2130903356, 2130903359, 2130903360, 2130903362, 2130903363, 2130903369, 2130903370
  };
  public static final int ATTRS_7F03013B_8_INDEX_0 = 0;
  public static final int ATTRS_7F03013B_8_INDEX_1 = 1;
  public static final int ATTRS_7F03013B_8_INDEX_2 = 2;
  public static final int ATTRS_7F03013B_8_INDEX_3 = 3;
  public static final int ATTRS_7F03013B_8_INDEX_4 = 4;
  public static final int ATTRS_7F03013B_8_INDEX_5 = 5;
  public static final int ATTRS_7F03013B_8_INDEX_6 = 6;
  public static final int ATTRS_7F03013B_8_INDEX_7 = 7;

  /**
   * Eight ids: 2130903437 through 2130903442 at positions 0 to 5, then 2130903446 and 2130903447.
   */
  public static final int[] ATTRS_7F03018D_8 = new int[] {
    2130903437, 2130903438, 2130903439, 2130903440, 2130903441, 2130903442, 2130903446, 2130903447
  };
  public static final int ATTRS_7F03018D_8_INDEX_0 = 0;
  public static final int ATTRS_7F03018D_8_INDEX_1 = 1;
  public static final int ATTRS_7F03018D_8_INDEX_2 = 2;
  public static final int ATTRS_7F03018D_8_INDEX_3 = 3;
  public static final int ATTRS_7F03018D_8_INDEX_4 = 4;
  public static final int ATTRS_7F03018D_8_INDEX_5 = 5;
  public static final int ATTRS_7F03018D_8_INDEX_6 = 6;
  public static final int ATTRS_7F03018D_8_INDEX_7 = 7;

  /**
   * Eight ids; 2130904118 and 2130904127 at positions 6 and 7 also appear at positions 7 and 8 of
   * ATTRS_7F030164_17.
   */
  public static final int[] ATTRS_7F0300BF_8 = new int[] {
    2130903231, 2130903232, 2130903733, 2130903922, 2130903923, 2130903950, 2130904118, 2130904127
  };
  public static final int ATTRS_7F0300BF_8_INDEX_0 = 0;
  public static final int ATTRS_7F0300BF_8_INDEX_1 = 1;
  public static final int ATTRS_7F0300BF_8_INDEX_2 = 2;
  public static final int ATTRS_7F0300BF_8_INDEX_3 = 3;
  public static final int ATTRS_7F0300BF_8_INDEX_4 = 4;
  public static final int ATTRS_7F0300BF_8_INDEX_5 = 5;
  public static final int ATTRS_7F0300BF_8_INDEX_6 = 6;
  public static final int ATTRS_7F0300BF_8_INDEX_7 = 7;

  /* Index constants without an array of their own. */
  public static final int STANDALONE_INDEX_0 = 0;
  /**
   * Each value equals the number in its name, and none of these constants is tied to an array in
   * this class, so the caller supplies the array and must keep the index below its length.
   */
  public static final int STANDALONE_INDEX_1 = 1;
  public static final int STANDALONE_INDEX_2 = 2;
  public static final int STANDALONE_INDEX_3 = 3;
  public static final int STANDALONE_INDEX_4 = 4;
  public static final int STANDALONE_INDEX_5 = 5;
  public static final int STANDALONE_INDEX_6 = 6;
  public static final int STANDALONE_INDEX_7 = 7;
  public static final int STANDALONE_INDEX_8 = 8;
  public static final int STANDALONE_INDEX_9 = 9;
  public static final int STANDALONE_INDEX_10 = 10;
  public static final int STANDALONE_INDEX_11 = 11;
  public static final int STANDALONE_INDEX_12 = 12;
  public static final int STANDALONE_INDEX_13 = 13;
  public static final int STANDALONE_INDEX_14 = 14;
  public static final int STANDALONE_INDEX_15 = 15;
  public static final int STANDALONE_INDEX_16 = 16;
  public static final int STANDALONE_INDEX_17 = 17;
  public static final int STANDALONE_INDEX_18 = 18;
  public static final int STANDALONE_INDEX_19 = 19;
  public static final int STANDALONE_INDEX_20 = 20;
  public static final int STANDALONE_INDEX_21 = 21;
  /**
   * After 22 the sequence skips to 24 and then 26; no constant is defined for 23 or 25.
   */
  public static final int STANDALONE_INDEX_22 = 22;
  public static final int STANDALONE_INDEX_24 = 24;
  /**
   * Valid only with an array of at least 27 elements; a shorter array throws
   * ArrayIndexOutOfBoundsException.
   */
  public static final int STANDALONE_INDEX_26 = 26;

  /**
   * Twenty-seven ids: the three at positions 0 to 2 also lead ATTRS_7F0301BA_5 and
   * ATTRS_7F030072_16, and most of the rest come from the run used by the ATTRS_7F030479 arrays,
   * each shifted by 3.
   */
  public static final int[] ATTRS_7F0301C0_27 = new int[] {
    2130903488, 2130903489, 2130903572, 2130904185, 2130904187, 2130904188, 2130904190, 2130904191,
    2130904195, 2130904196, 2130904197, 2130904198, 2130904199, 2130904201, 2130904202, 2130904206,
    2130904207, 2130904208, 2130904214, 2130904216, 2130904217, 2130904224, 2130904228, 2130904229,
    2130904233, 2130904234, 2130904235
  };
  /**
   * Position 0 holds 2130903488.
   */
  public static final int ATTRS_7F0301C0_27_INDEX_0 = 0;
  public static final int ATTRS_7F0301C0_27_INDEX_1 = 1;
  public static final int ATTRS_7F0301C0_27_INDEX_2 = 2;
  public static final int ATTRS_7F0301C0_27_INDEX_3 = 3;
  /**
   * Position 4 holds 2130904187, which is position 1 of ATTRS_7F030479_22; the shift of 3 comes
   * from the three leading ids.
   */
  public static final int ATTRS_7F0301C0_27_INDEX_4 = 4;
  public static final int ATTRS_7F0301C0_27_INDEX_5 = 5;
  public static final int ATTRS_7F0301C0_27_INDEX_6 = 6;
  public static final int ATTRS_7F0301C0_27_INDEX_7 = 7;
  public static final int ATTRS_7F0301C0_27_INDEX_8 = 8;
  public static final int ATTRS_7F0301C0_27_INDEX_9 = 9;
  public static final int ATTRS_7F0301C0_27_INDEX_10 = 10;
  public static final int ATTRS_7F0301C0_27_INDEX_11 = 11;
  public static final int ATTRS_7F0301C0_27_INDEX_12 = 12;
  /**
   * The next constant is INDEX_15; position 14 (2130904202) has no constant, and neither do 23
   * (2130904229) or 25 (2130904234).
   */
  public static final int ATTRS_7F0301C0_27_INDEX_13 = 13;
  public static final int ATTRS_7F0301C0_27_INDEX_15 = 15;
  public static final int ATTRS_7F0301C0_27_INDEX_16 = 16;
  public static final int ATTRS_7F0301C0_27_INDEX_17 = 17;
  public static final int ATTRS_7F0301C0_27_INDEX_18 = 18;
  public static final int ATTRS_7F0301C0_27_INDEX_19 = 19;
  public static final int ATTRS_7F0301C0_27_INDEX_20 = 20;
  public static final int ATTRS_7F0301C0_27_INDEX_21 = 21;
  public static final int ATTRS_7F0301C0_27_INDEX_22 = 22;
  public static final int ATTRS_7F0301C0_27_INDEX_24 = 24;
  /**
   * Position 26 is the last element, 2130904235.
   */
  public static final int ATTRS_7F0301C0_27_INDEX_26 = 26;

  /**
   * Seven ids: a run from 2130903810 to 2130903815, then 2130903818 at position 6.
   */
  public static final int[] ATTRS_7F030302_7 = new int[] {
    2130903810, 2130903811, 2130903812, 2130903813, 2130903814, 2130903815, 2130903818
  };
  public static final int ATTRS_7F030302_7_INDEX_0 = 0;
  public static final int ATTRS_7F030302_7_INDEX_1 = 1;
  public static final int ATTRS_7F030302_7_INDEX_2 = 2;
  public static final int ATTRS_7F030302_7_INDEX_3 = 3;
  public static final int ATTRS_7F030302_7_INDEX_4 = 4;
  public static final int ATTRS_7F030302_7_INDEX_5 = 5;
  public static final int ATTRS_7F030302_7_INDEX_6 = 6;

  /**
   * Four consecutive ids, 2130903815 to 2130903818. 2130903815 sits at position 0 here but at 5 in
   * ATTRS_7F030302_7, and 2130903818 sits at 3 here but at 6 there.
   */
  public static final int[] ATTRS_7F030307_4 = new int[] {
    2130903815, 2130903816, 2130903817, 2130903818
  };
  public static final int ATTRS_7F030307_4_INDEX_0 = 0;
  public static final int ATTRS_7F030307_4_INDEX_1 = 1;
  public static final int ATTRS_7F030307_4_INDEX_2 = 2;
  public static final int ATTRS_7F030307_4_INDEX_3 = 3;

  /**
   * Eight consecutive ids, 2130903556 through 2130903563, with one constant for each position.
   */
  public static final int[] ATTRS_7F030204_8 = new int[] {
    2130903556, 2130903557, 2130903558, 2130903559, 2130903560, 2130903561, 2130903562, 2130903563
  };
  public static final int ATTRS_7F030204_8_INDEX_0 = 0;
  public static final int ATTRS_7F030204_8_INDEX_1 = 1;
  public static final int ATTRS_7F030204_8_INDEX_2 = 2;
  public static final int ATTRS_7F030204_8_INDEX_3 = 3;
  public static final int ATTRS_7F030204_8_INDEX_4 = 4;
  public static final int ATTRS_7F030204_8_INDEX_5 = 5;
  public static final int ATTRS_7F030204_8_INDEX_6 = 6;
  public static final int ATTRS_7F030204_8_INDEX_7 = 7;

  /**
   * Seven consecutive ids, 2130903896 to 2130903902. Constants start at position 1, so position 0
   * (2130903896) can be read only with a literal.
   */
  public static final int[] ATTRS_7F030358_7 = new int[] {
    2130903896, 2130903897, 2130903898, 2130903899, 2130903900, 2130903901, 2130903902
  };
  public static final int ATTRS_7F030358_7_INDEX_1 = 1;
  /**
   * Selects 2130903898 here, while ATTRS_7F030358_5_INDEX_2 selects 2130903900 from its own array.
   */
  public static final int ATTRS_7F030358_7_INDEX_2 = 2;
  public static final int ATTRS_7F030358_7_INDEX_3 = 3;
  public static final int ATTRS_7F030358_7_INDEX_4 = 4;
  public static final int ATTRS_7F030358_7_INDEX_5 = 5;
  public static final int ATTRS_7F030358_7_INDEX_6 = 6;

  /**
   * The same run as ATTRS_7F030358_7 without 2130903898 and 2130903899, so every id from
   * 2130903900 onward sits two positions lower here; position 0 again has no constant.
   */
  public static final int[] ATTRS_7F030358_5 = new int[] {
    2130903896, 2130903897, 2130903900, 2130903901, 2130903902
  };
  public static final int ATTRS_7F030358_5_INDEX_1 = 1;
  public static final int ATTRS_7F030358_5_INDEX_2 = 2;
  public static final int ATTRS_7F030358_5_INDEX_3 = 3;
  /**
   * Position 4 holds 2130903902, the last element.
   */
  public static final int ATTRS_7F030358_5_INDEX_4 = 4;

  /**
   * Holds the same five values as ATTRS_7F030358_5 but is a separate array object created by its
   * own initializer.
   */
  public static final int[] ATTRS_7F030358_5_COPY = new int[] {
    2130903896, 2130903897, 2130903900, 2130903901, 2130903902
  };
  public static final int ATTRS_7F030358_5_COPY_INDEX_1 = 1;
  public static final int ATTRS_7F030358_5_COPY_INDEX_2 = 2;
  public static final int ATTRS_7F030358_5_COPY_INDEX_3 = 3;
  public static final int ATTRS_7F030358_5_COPY_INDEX_4 = 4;

  /**
   * Twelve ids: a run from 2130903846 to 2130903852, then 2130903877, then four ids that
   * ATTRS_7F030072_16 also holds at positions 5, 6, 7 and 9.
   */
  public static final int[] ATTRS_7F030326_12 = new int[] {
    2130903846, 2130903847, 2130903848, 2130903849, 2130903850, 2130903851, 2130903852, 2130903877,
    2130903924, 2130903925, 2130903926, 2130903928
  };
  public static final int ATTRS_7F030326_12_INDEX_0 = 0;
  public static final int ATTRS_7F030326_12_INDEX_1 = 1;
  public static final int ATTRS_7F030326_12_INDEX_2 = 2;
  public static final int ATTRS_7F030326_12_INDEX_3 = 3;
  public static final int ATTRS_7F030326_12_INDEX_4 = 4;
  public static final int ATTRS_7F030326_12_INDEX_5 = 5;
  public static final int ATTRS_7F030326_12_INDEX_6 = 6;
  public static final int ATTRS_7F030326_12_INDEX_7 = 7;
  /**
   * Position 8 holds 2130903924, the same id as ATTRS_7F030072_16 position 5.
   */
  public static final int ATTRS_7F030326_12_INDEX_8 = 8;
  public static final int ATTRS_7F030326_12_INDEX_9 = 9;
  public static final int ATTRS_7F030326_12_INDEX_10 = 10;
  public static final int ATTRS_7F030326_12_INDEX_11 = 11;

  /**
   * A single id, 2130903311, which is also position 1 of ATTRS_7F030072_16.
   */
  public static final int[] ATTRS_7F03010F_1 = new int[] {
    2130903311
  };
  public static final int ATTRS_7F03010F_1_INDEX_0 = 0;

  /**
   * Eight ids; position 0 (2130903728) stands apart in value from the seven that follow.
   */
  public static final int[] ATTRS_7F0302B0_8 = new int[] {
    2130903728, 2130903862, 2130903863, 2130903864, 2130903882, 2130903884, 2130903885, 2130903890
  };
  public static final int ATTRS_7F0302B0_8_INDEX_0 = 0;
  public static final int ATTRS_7F0302B0_8_INDEX_1 = 1;
  public static final int ATTRS_7F0302B0_8_INDEX_2 = 2;
  public static final int ATTRS_7F0302B0_8_INDEX_3 = 3;
  public static final int ATTRS_7F0302B0_8_INDEX_4 = 4;
  public static final int ATTRS_7F0302B0_8_INDEX_5 = 5;
  public static final int ATTRS_7F0302B0_8_INDEX_6 = 6;
  public static final int ATTRS_7F0302B0_8_INDEX_7 = 7;

  /**
   * Forty-one ascending ids, with constants for only 23 of the positions; the unnamed positions (0
   * to 2, 6, 9 to 11 and others) can be read only with literals.
   */
  public static final int[] ATTRS_7F030466_41 = new int[] {
    2130904166, 2130904167, 2130904168, 2130904185, 2130904187, 2130904188, 2130904189, 2130904190,
    2130904191, 2130904192, 2130904193, 2130904194, 2130904195, 2130904196, 2130904197, 2130904198,
    2130904200, 2130904201, 2130904202, 2130904206, 2130904207, 2130904208, 2130904212, 2130904214,
    2130904215, 2130904216, 2130904217, 2130904219, 2130904220, 2130904221, 2130904222, 2130904224,
    2130904227, 2130904228, 2130904229, 2130904230, 2130904231, 2130904232, 2130904233, 2130904234,
    2130904235
  };
  /**
   * Position 3 holds 2130904185, which is position 0 in both ATTRS_7F030479 arrays, 2 in
   * ATTRS_7F030073_27 and 3 in ATTRS_7F0301C0_27.
   */
  public static final int ATTRS_7F030466_41_INDEX_3 = 3;
  public static final int ATTRS_7F030466_41_INDEX_4 = 4;
  public static final int ATTRS_7F030466_41_INDEX_5 = 5;
  public static final int ATTRS_7F030466_41_INDEX_7 = 7;
  public static final int ATTRS_7F030466_41_INDEX_8 = 8;
  public static final int ATTRS_7F030466_41_INDEX_12 = 12;
  public static final int ATTRS_7F030466_41_INDEX_13 = 13;
  public static final int ATTRS_7F030466_41_INDEX_14 = 14;
  public static final int ATTRS_7F030466_41_INDEX_15 = 15;
  public static final int ATTRS_7F030466_41_INDEX_17 = 17;
  public static final int ATTRS_7F030466_41_INDEX_19 = 19;
  public static final int ATTRS_7F030466_41_INDEX_20 = 20;
  public static final int ATTRS_7F030466_41_INDEX_21 = 21;
  public static final int ATTRS_7F030466_41_INDEX_22 = 22;
  public static final int ATTRS_7F030466_41_INDEX_23 = 23;
  public static final int ATTRS_7F030466_41_INDEX_25 = 25;
  public static final int ATTRS_7F030466_41_INDEX_26 = 26;
  public static final int ATTRS_7F030466_41_INDEX_31 = 31;
  public static final int ATTRS_7F030466_41_INDEX_33 = 33;
  public static final int ATTRS_7F030466_41_INDEX_34 = 34;
  public static final int ATTRS_7F030466_41_INDEX_38 = 38;
  public static final int ATTRS_7F030466_41_INDEX_39 = 39;
  /**
   * Position 40 is the last element, 2130904235.
   */
  public static final int ATTRS_7F030466_41_INDEX_40 = 40;

  /**
   * Twenty-three ids, close to ATTRS_7F030479_22 but without 2130904199 and with 2130904202 and
   * 2130904229 added, so the two arrays agree only on positions 0 to 8.
   */
  public static final int[] ATTRS_7F030479_23 = new int[] {
    2130904185, 2130904187, 2130904188, 2130904190, 2130904191, 2130904195, 2130904196, 2130904197,
    2130904198, 2130904201, 2130904202, 2130904206, 2130904207, 2130904208, 2130904214, 2130904216,
    2130904217, 2130904224, 2130904228, 2130904229, 2130904233, 2130904234, 2130904235
  };
  public static final int ATTRS_7F030479_23_INDEX_0 = 0;
  public static final int ATTRS_7F030479_23_INDEX_1 = 1;
  public static final int ATTRS_7F030479_23_INDEX_2 = 2;
  public static final int ATTRS_7F030479_23_INDEX_3 = 3;
  public static final int ATTRS_7F030479_23_INDEX_4 = 4;
  public static final int ATTRS_7F030479_23_INDEX_5 = 5;
  public static final int ATTRS_7F030479_23_INDEX_6 = 6;
  public static final int ATTRS_7F030479_23_INDEX_7 = 7;
  public static final int ATTRS_7F030479_23_INDEX_8 = 8;
  /**
   * Selects 2130904201 here, whereas position 9 of ATTRS_7F030479_22 is 2130904199.
   */
  public static final int ATTRS_7F030479_23_INDEX_9 = 9;
  public static final int ATTRS_7F030479_23_INDEX_10 = 10;
  public static final int ATTRS_7F030479_23_INDEX_11 = 11;
  public static final int ATTRS_7F030479_23_INDEX_12 = 12;
  public static final int ATTRS_7F030479_23_INDEX_13 = 13;
  public static final int ATTRS_7F030479_23_INDEX_14 = 14;
  public static final int ATTRS_7F030479_23_INDEX_15 = 15;
  public static final int ATTRS_7F030479_23_INDEX_16 = 16;
  public static final int ATTRS_7F030479_23_INDEX_17 = 17;
  public static final int ATTRS_7F030479_23_INDEX_18 = 18;
  /**
   * The constants skip from 18 to 20 and then to 22; positions 19 (2130904229) and 21 (2130904234)
   * have none.
   */
  public static final int ATTRS_7F030479_23_INDEX_20 = 20;
  public static final int ATTRS_7F030479_23_INDEX_22 = 22;

  /**
   * Twenty-seven ids: 2130903155 and 2130903920 first, then the shared run from 2130904185, then
   * 2130904267 last.
   */
  public static final int[] ATTRS_7F030073_27 = new int[] {
    2130903155, 2130903920, 2130904185, 2130904187, 2130904188, 2130904190, 2130904191, 2130904195,
    2130904196, 2130904197, 2130904198, 2130904201, 2130904202, 2130904206, 2130904207, 2130904208,
    2130904213, 2130904214, 2130904216, 2130904217, 2130904224, 2130904228, 2130904229, 2130904233,
    2130904234, 2130904235, 2130904267
  };
  public static final int ATTRS_7F030073_27_INDEX_0 = 0;
  public static final int ATTRS_7F030073_27_INDEX_1 = 1;
  public static final int ATTRS_7F030073_27_INDEX_2 = 2;
  public static final int ATTRS_7F030073_27_INDEX_3 = 3;
  public static final int ATTRS_7F030073_27_INDEX_4 = 4;
  public static final int ATTRS_7F030073_27_INDEX_5 = 5;
  public static final int ATTRS_7F030073_27_INDEX_6 = 6;
  public static final int ATTRS_7F030073_27_INDEX_7 = 7;
  public static final int ATTRS_7F030073_27_INDEX_8 = 8;
  public static final int ATTRS_7F030073_27_INDEX_9 = 9;
  public static final int ATTRS_7F030073_27_INDEX_10 = 10;
  public static final int ATTRS_7F030073_27_INDEX_11 = 11;
  public static final int ATTRS_7F030073_27_INDEX_12 = 12;
  public static final int ATTRS_7F030073_27_INDEX_13 = 13;
  public static final int ATTRS_7F030073_27_INDEX_14 = 14;
  public static final int ATTRS_7F030073_27_INDEX_15 = 15;
  public static final int ATTRS_7F030073_27_INDEX_16 = 16;
  public static final int ATTRS_7F030073_27_INDEX_17 = 17;
  public static final int ATTRS_7F030073_27_INDEX_18 = 18;
  public static final int ATTRS_7F030073_27_INDEX_19 = 19;
  public static final int ATTRS_7F030073_27_INDEX_20 = 20;
  public static final int ATTRS_7F030073_27_INDEX_21 = 21;
  /**
   * No constant for position 22 (2130904229) or 24 (2130904234); position 23 holds 2130904233.
   */
  public static final int ATTRS_7F030073_27_INDEX_23 = 23;
  public static final int ATTRS_7F030073_27_INDEX_25 = 25;
  /**
   * Position 26 holds 2130904267, the last element.
   */
  public static final int ATTRS_7F030073_27_INDEX_26 = 26;

  /**
   * A single id with one constant, always 0.
   */
  public static final int[] ATTRS_7F0304CE_1 = new int[] {
    2130904270
  };
  public static final int ATTRS_7F0304CE_1_INDEX_0 = 0;

  /**
   * Nineteen ids with a constant for each position; the first seven, 2130904169 through
   * 2130904175, are consecutive.
   */
  public static final int[] ATTRS_7F030469_19 = new int[] {
    2130904169, 2130904170, 2130904171, 2130904172, 2130904173, 2130904174, 2130904175, 2130904181,
    2130904182, 2130904203, 2130904204, 2130904205, 2130904209, 2130904210, 2130904211, 2130904218,
    2130904223, 2130904225, 2130904226
  };
  public static final int ATTRS_7F030469_19_INDEX_0 = 0;
  public static final int ATTRS_7F030469_19_INDEX_1 = 1;
  public static final int ATTRS_7F030469_19_INDEX_2 = 2;
  public static final int ATTRS_7F030469_19_INDEX_3 = 3;
  public static final int ATTRS_7F030469_19_INDEX_4 = 4;
  public static final int ATTRS_7F030469_19_INDEX_5 = 5;
  public static final int ATTRS_7F030469_19_INDEX_6 = 6;
  public static final int ATTRS_7F030469_19_INDEX_7 = 7;
  public static final int ATTRS_7F030469_19_INDEX_8 = 8;
  public static final int ATTRS_7F030469_19_INDEX_9 = 9;
  public static final int ATTRS_7F030469_19_INDEX_10 = 10;
  public static final int ATTRS_7F030469_19_INDEX_11 = 11;
  public static final int ATTRS_7F030469_19_INDEX_12 = 12;
  public static final int ATTRS_7F030469_19_INDEX_13 = 13;
  public static final int ATTRS_7F030469_19_INDEX_14 = 14;
  public static final int ATTRS_7F030469_19_INDEX_15 = 15;
  public static final int ATTRS_7F030469_19_INDEX_16 = 16;
  public static final int ATTRS_7F030469_19_INDEX_17 = 17;
  public static final int ATTRS_7F030469_19_INDEX_18 = 18;

  /**
   * Three ids, one constant each.
   */
  public static final int[] ATTRS_7F030040_3 = new int[] {
    2130903104, 2130904151, 2130904162
  };
  public static final int ATTRS_7F030040_3_INDEX_0 = 0;
  public static final int ATTRS_7F030040_3_INDEX_1 = 1;
  public static final int ATTRS_7F030040_3_INDEX_2 = 2;

  /**
   * Three ids, one constant each; position 2 holds 2130904265.
   */
  public static final int[] ATTRS_7F03015C_3 = new int[] {
    2130903388, 2130903874, 2130904265
  };
  public static final int ATTRS_7F03015C_3_INDEX_0 = 0;
  public static final int ATTRS_7F03015C_3_INDEX_1 = 1;
  public static final int ATTRS_7F03015C_3_INDEX_2 = 2;

  /**
   * Seventeen ids; position 0 holds 2130903396 and the last six, 2130904278 to 2130904283, are
   * consecutive.
   */
  public static final int[] ATTRS_7F030164_17 = new int[] {
    2130903396, 2130903905, 2130903906, 2130903907, 2130903908, 2130904034, 2130904094, 2130904118,
    2130904127, 2130904129, 2130904131, 2130904278, 2130904279, 2130904280, 2130904281, 2130904282,
    2130904283
  };
  public static final int ATTRS_7F030164_17_INDEX_0 = 0;
  public static final int ATTRS_7F030164_17_INDEX_1 = 1;
  public static final int ATTRS_7F030164_17_INDEX_2 = 2;
  public static final int ATTRS_7F030164_17_INDEX_3 = 3;
  public static final int ATTRS_7F030164_17_INDEX_4 = 4;
  public static final int ATTRS_7F030164_17_INDEX_5 = 5;
  public static final int ATTRS_7F030164_17_INDEX_6 = 6;
  public static final int ATTRS_7F030164_17_INDEX_7 = 7;
  public static final int ATTRS_7F030164_17_INDEX_8 = 8;
  public static final int ATTRS_7F030164_17_INDEX_9 = 9;
  public static final int ATTRS_7F030164_17_INDEX_10 = 10;
  public static final int ATTRS_7F030164_17_INDEX_11 = 11;
  public static final int ATTRS_7F030164_17_INDEX_12 = 12;
  public static final int ATTRS_7F030164_17_INDEX_13 = 13;
  public static final int ATTRS_7F030164_17_INDEX_14 = 14;
  public static final int ATTRS_7F030164_17_INDEX_15 = 15;
  public static final int ATTRS_7F030164_17_INDEX_16 = 16;

  /**
   * Nineteen ids that contain all fourteen of ATTRS_7F0301C3_14 plus five others, which shifts the
   * shared ids: 2130904122 is at 7 there and at 12 here.
   */
  public static final int[] ATTRS_7F030117_19 = new int[] {
    2130903319, 2130903491, 2130903553, 2130903554, 2130903555, 2130903575, 2130903582, 2130903598,
    2130903599, 2130903600, 2130903918, 2130903919, 2130904122, 2130904289, 2130904290, 2130904291,
    2130904292, 2130904293, 2130904321
  };
  public static final int ATTRS_7F030117_19_INDEX_0 = 0;
  /**
   * Position 1 holds 2130903491, the id at position 0 of ATTRS_7F0301C3_14.
   */
  public static final int ATTRS_7F030117_19_INDEX_1 = 1;
  public static final int ATTRS_7F030117_19_INDEX_2 = 2;
  public static final int ATTRS_7F030117_19_INDEX_3 = 3;
  public static final int ATTRS_7F030117_19_INDEX_4 = 4;
  public static final int ATTRS_7F030117_19_INDEX_5 = 5;
  public static final int ATTRS_7F030117_19_INDEX_6 = 6;
  public static final int ATTRS_7F030117_19_INDEX_7 = 7;
  public static final int ATTRS_7F030117_19_INDEX_8 = 8;
  public static final int ATTRS_7F030117_19_INDEX_9 = 9;
  public static final int ATTRS_7F030117_19_INDEX_10 = 10;
  public static final int ATTRS_7F030117_19_INDEX_11 = 11;
  public static final int ATTRS_7F030117_19_INDEX_12 = 12;
  public static final int ATTRS_7F030117_19_INDEX_13 = 13;
  public static final int ATTRS_7F030117_19_INDEX_14 = 14;
  public static final int ATTRS_7F030117_19_INDEX_15 = 15;
  public static final int ATTRS_7F030117_19_INDEX_16 = 16;
  public static final int ATTRS_7F030117_19_INDEX_17 = 17;
  public static final int ATTRS_7F030117_19_INDEX_18 = 18;

  /**
   * Two ids, one constant each.
   */
  public static final int[] ATTRS_7F030163_2 = new int[] {
    2130903395, 2130904033
  };
  public static final int ATTRS_7F030163_2_INDEX_0 = 0;
  public static final int ATTRS_7F030163_2_INDEX_1 = 1;

  /** The RoundCorner attributes and their positions, under the names RoundCornerHelper reads. */
  public static final int[] roundCorner = com.galravex.legendbox.R.styleable.RoundCorner;
  /**
   * Each of these fields takes its value from the named R.styleable field when ResourceIds is
   * initialized, so it always matches the position R defines within R.styleable.RoundCorner.
   */
  public static final int roundCornerRadius = com.galravex.legendbox.R.styleable.RoundCorner_rRadius;
  public static final int roundCornerTopLeftRadius = com.galravex.legendbox.R.styleable.RoundCorner_rTopLeftRadius;
  public static final int roundCornerTopRightRadius = com.galravex.legendbox.R.styleable.RoundCorner_rTopRightRadius;
  public static final int roundCornerBottomLeftRadius = com.galravex.legendbox.R.styleable.RoundCorner_rBottomLeftRadius;
  public static final int roundCornerBottomRightRadius = com.galravex.legendbox.R.styleable.RoundCorner_rBottomRightRadius;
  /**
   * The local name differs from the R name: roundCornerBorderWidth reads RoundCorner_rStrokeWidth,
   * and roundCornerBorderColor below reads RoundCorner_rStrokeColor, so searching for one name
   * will not find the other.
   */
  public static final int roundCornerBorderWidth = com.galravex.legendbox.R.styleable.RoundCorner_rStrokeWidth;
  public static final int roundCornerBorderColor = com.galravex.legendbox.R.styleable.RoundCorner_rStrokeColor;
  /**
   * Reads RoundCorner_shadow_width even though the local name ends in ShadowRadius.
   */
  public static final int roundCornerShadowRadius = com.galravex.legendbox.R.styleable.RoundCorner_shadow_width;
  public static final int roundCornerShadowDx = com.galravex.legendbox.R.styleable.RoundCorner_shadow_dx;
  public static final int roundCornerShadowDy = com.galravex.legendbox.R.styleable.RoundCorner_shadow_dy;
  public static final int roundCornerShadowColor = com.galravex.legendbox.R.styleable.RoundCorner_shadow_color;
  /**
   * Reads RoundCorner_roundAsCircle.
   */
  public static final int roundCornerCircle = com.galravex.legendbox.R.styleable.RoundCorner_roundAsCircle;
  /** The FlowLayout attributes and their positions. */
  public static final int[] FlowLayout = com.galravex.legendbox.R.styleable.FlowLayout;
  /**
   * Unlike the RoundCorner block, these names match their R fields, and the FlowLayout array field
   * refers to the same array object as R.styleable.FlowLayout rather than a copy of it.
   */
  public static final int FlowLayout_verticalSpacing = com.galravex.legendbox.R.styleable.FlowLayout_verticalSpacing;
  public static final int FlowLayout_horizontalSpacing = com.galravex.legendbox.R.styleable.FlowLayout_horizontalSpacing;

}
