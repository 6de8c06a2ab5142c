/*
 * Publishes int constants for other code to read: 449 literal numbers named resId plus a letter
 * and an optional digit 0 to 7, followed by 359 aliases that each copy the R.layout field of the
 * same name. There are no methods and no instance state, so a caller only ever reads a field. The
 * literal fields are constant expressions, so Java compiles their values straight into each
 * caller. Across the literal block the values rise strictly in one order, bare names a to z then A
 * to Z, then the same for digit 0, digit 1 and so on, and no value repeats.
 */
package app.ids;

/**
 * Final and holding only static fields, so it is never subclassed and keeps nothing per instance.
 * Callers receive copies of the literal values when they are compiled, so editing a number here
 * reaches a caller only once that caller is recompiled too.
 */
public final class ResourceIdTable {

    /**
     * resIdA at 2131427386 is one above resIdz, the last bare lowercase name, which is where the
     * run of bare uppercase names starts. Most digit columns work the same way: resIdA1 at
     * 2131427515 follows resIdz1 at 2131427514. The exception is resIdA7 at 2131427973, which
     * leaves 2131427972 held by no field after resIdz7 at 2131427971.
     */
    public static final int resIdA = 2131427386;
    public static final int resIdA0 = 2131427443;
    public static final int resIdA1 = 2131427515;
    public static final int resIdA2 = 2131427583;
    public static final int resIdA3 = 2131427640;
    public static final int resIdA4 = 2131427697;
    public static final int resIdA5 = 2131427770;
    public static final int resIdA6 = 2131427880;
    public static final int resIdA7 = 2131427973;

    /**
     * Each B value is one above the A value with the same suffix, except in column 5: resIdA5 is
     * 2131427770 and resIdB5 is 2131427772, so no field here holds 2131427771.
     */
    public static final int resIdB = 2131427387;
    public static final int resIdB0 = 2131427444;
    public static final int resIdB1 = 2131427516;
    public static final int resIdB2 = 2131427584;
    public static final int resIdB3 = 2131427641;
    public static final int resIdB4 = 2131427698;
    public static final int resIdB5 = 2131427772;
    public static final int resIdB6 = 2131427881;
    public static final int resIdB7 = 2131427974;

    /**
     * Column 0 is the only one where C is not one above B: resIdB0 is 2131427444 and resIdC0 is
     * 2131427446, skipping 2131427445. Every other C value follows its B value by exactly one.
     */
    public static final int resIdC = 2131427388;
    public static final int resIdC0 = 2131427446;
    public static final int resIdC1 = 2131427517;
    public static final int resIdC2 = 2131427585;
    public static final int resIdC3 = 2131427642;
    public static final int resIdC4 = 2131427699;
    public static final int resIdC5 = 2131427773;
    public static final int resIdC6 = 2131427882;
    public static final int resIdC7 = 2131427975;

    /**
     * D follows C by one in every column except 6, where the run jumps ahead.
     */
    public static final int resIdD = 2131427389;
    public static final int resIdD0 = 2131427447;
    public static final int resIdD1 = 2131427518;
    public static final int resIdD2 = 2131427586;
    public static final int resIdD3 = 2131427643;
    public static final int resIdD4 = 2131427700;
    public static final int resIdD5 = 2131427774;
    /**
     * resIdC6 is 2131427882 and this value is 2131427894, so the eleven numbers 2131427883 to
     * 2131427893 belong to no field, and every later uppercase digit-6 value sits above this jump.
     */
    public static final int resIdD6 = 2131427894;
    public static final int resIdD7 = 2131427976;

    /**
     * E follows D by one in the bare, 0 to 4 and 6 columns. Column 5 skips 2131427775 (resIdD5
     * 2131427774, resIdE5 2131427776) and column 7 skips 2131427977 (resIdD7 2131427976, resIdE7
     * 2131427978).
     */
    public static final int resIdE = 2131427390;
    public static final int resIdE0 = 2131427448;
    public static final int resIdE1 = 2131427519;
    public static final int resIdE2 = 2131427587;
    public static final int resIdE3 = 2131427644;
    public static final int resIdE4 = 2131427701;
    public static final int resIdE5 = 2131427776;
    public static final int resIdE6 = 2131427895;
    public static final int resIdE7 = 2131427978;

    /**
     * Only the bare name skips here: resIdE is 2131427390 and resIdF is 2131427392, so 2131427391
     * is held by no field. F values in columns 0 to 7 each sit one above E.
     */
    public static final int resIdF = 2131427392;
    public static final int resIdF0 = 2131427449;
    public static final int resIdF1 = 2131427520;
    public static final int resIdF2 = 2131427588;
    public static final int resIdF3 = 2131427645;
    public static final int resIdF4 = 2131427702;
    public static final int resIdF5 = 2131427777;
    public static final int resIdF6 = 2131427896;
    public static final int resIdF7 = 2131427979;

    /**
     * Every G value is one above F. resIdG7, at 2131427980, is the largest number in the literal
     * block, so it closes digit column 7, which only the lowercase names and A to G reach.
     */
    public static final int resIdG = 2131427393;
    public static final int resIdG0 = 2131427450;
    public static final int resIdG1 = 2131427521;
    public static final int resIdG2 = 2131427589;
    public static final int resIdG3 = 2131427646;
    public static final int resIdG4 = 2131427703;
    public static final int resIdG5 = 2131427778;
    public static final int resIdG6 = 2131427897;
    public static final int resIdG7 = 2131427980;

    /**
     * From H on, the uppercase groups stop at digit 6, giving eight fields each against nine for A
     * to G and for every lowercase letter. All H values sit one above their G counterparts, for
     * example resIdG5 at 2131427778 and resIdH5 at 2131427779.
     */
    public static final int resIdH = 2131427394;
    public static final int resIdH0 = 2131427451;
    public static final int resIdH1 = 2131427522;
    public static final int resIdH2 = 2131427590;
    public static final int resIdH3 = 2131427647;
    public static final int resIdH4 = 2131427704;
    public static final int resIdH5 = 2131427779;
    public static final int resIdH6 = 2131427898;

    public static final int resIdI = 2131427395;
    public static final int resIdI0 = 2131427452;
    public static final int resIdI1 = 2131427523;
    public static final int resIdI2 = 2131427591;
    public static final int resIdI3 = 2131427648;
    public static final int resIdI4 = 2131427705;
    public static final int resIdI5 = 2131427780;
    public static final int resIdI6 = 2131427899;

    public static final int resIdJ = 2131427396;
    public static final int resIdJ0 = 2131427453;
    public static final int resIdJ1 = 2131427524;
    public static final int resIdJ2 = 2131427592;
    public static final int resIdJ3 = 2131427649;
    public static final int resIdJ4 = 2131427706;
    public static final int resIdJ5 = 2131427781;
    public static final int resIdJ6 = 2131427900;

    /**
     * K skips a number in two columns: the bare name (resIdJ 2131427396, resIdK 2131427398,
     * leaving 2131427397) and column 5 (resIdJ5 2131427781, resIdK5 2131427783, leaving
     * 2131427782). Its other columns follow J by one.
     */
    public static final int resIdK = 2131427398;
    public static final int resIdK0 = 2131427454;
    public static final int resIdK1 = 2131427525;
    public static final int resIdK2 = 2131427593;
    public static final int resIdK3 = 2131427650;
    public static final int resIdK4 = 2131427707;
    public static final int resIdK5 = 2131427783;
    public static final int resIdK6 = 2131427901;

    /**
     * Only the bare name leaves a hole here: resIdK is 2131427398 and resIdL is 2131427400, so
     * 2131427399 is unused. Columns 0 to 6 follow K by one.
     */
    public static final int resIdL = 2131427400;
    public static final int resIdL0 = 2131427455;
    public static final int resIdL1 = 2131427526;
    public static final int resIdL2 = 2131427594;
    public static final int resIdL3 = 2131427651;
    public static final int resIdL4 = 2131427708;
    public static final int resIdL5 = 2131427784;
    public static final int resIdL6 = 2131427902;

    /**
     * M follows L by one except in column 2, where resIdL2 is 2131427594 and resIdM2 is
     * 2131427596, skipping 2131427595.
     */
    public static final int resIdM = 2131427401;
    public static final int resIdM0 = 2131427456;
    public static final int resIdM1 = 2131427527;
    public static final int resIdM2 = 2131427596;
    public static final int resIdM3 = 2131427652;
    public static final int resIdM4 = 2131427709;
    public static final int resIdM5 = 2131427785;
    public static final int resIdM6 = 2131427903;

    /**
     * N follows M by one except in column 6: resIdM6 is 2131427903 and resIdN6 is 2131427905, so
     * 2131427904 belongs to no field.
     */
    public static final int resIdN = 2131427402;
    public static final int resIdN0 = 2131427457;
    public static final int resIdN1 = 2131427528;
    public static final int resIdN2 = 2131427597;
    public static final int resIdN3 = 2131427653;
    public static final int resIdN4 = 2131427710;
    public static final int resIdN5 = 2131427786;
    public static final int resIdN6 = 2131427905;

    /**
     * Every O value is exactly one above the N value with the same suffix, from 2131427403 for the
     * bare name to 2131427906 for digit 6.
     */
    public static final int resIdO = 2131427403;
    public static final int resIdO0 = 2131427458;
    public static final int resIdO1 = 2131427529;
    public static final int resIdO2 = 2131427598;
    public static final int resIdO3 = 2131427654;
    public static final int resIdO4 = 2131427711;
    public static final int resIdO5 = 2131427787;
    public static final int resIdO6 = 2131427906;

    /**
     * P has two jumps: column 3 skips 2131427655 (resIdO3 2131427654, resIdP3 2131427656), and
     * column 5 skips three numbers, 2131427788 to 2131427790, between resIdO5 at 2131427787 and
     * resIdP5 at 2131427791.
     */
    public static final int resIdP = 2131427404;
    public static final int resIdP0 = 2131427459;
    public static final int resIdP1 = 2131427530;
    public static final int resIdP2 = 2131427599;
    public static final int resIdP3 = 2131427656;
    public static final int resIdP4 = 2131427712;
    public static final int resIdP5 = 2131427791;
    public static final int resIdP6 = 2131427907;

    /**
     * Q through U form a run in which each letter is one above the one before in all eight
     * columns; for digit 0 that runs from 2131427460 for Q up to 2131427464 for U.
     */
    public static final int resIdQ = 2131427405;
    public static final int resIdQ0 = 2131427460;
    public static final int resIdQ1 = 2131427531;
    public static final int resIdQ2 = 2131427600;
    public static final int resIdQ3 = 2131427657;
    public static final int resIdQ4 = 2131427713;
    public static final int resIdQ5 = 2131427792;
    public static final int resIdQ6 = 2131427908;

    /**
     * R continues that run: resIdR is 2131427406 and resIdR6 is 2131427909, each one above resIdQ
     * and resIdQ6.
     */
    public static final int resIdR = 2131427406;
    public static final int resIdR0 = 2131427461;
    public static final int resIdR1 = 2131427532;
    public static final int resIdR2 = 2131427601;
    public static final int resIdR3 = 2131427658;
    public static final int resIdR4 = 2131427714;
    public static final int resIdR5 = 2131427793;
    public static final int resIdR6 = 2131427909;

    /**
     * S values are again one above R, with resIdS4 at 2131427715 directly after resIdR4 at
     * 2131427714.
     */
    public static final int resIdS = 2131427407;
    public static final int resIdS0 = 2131427462;
    public static final int resIdS1 = 2131427533;
    public static final int resIdS2 = 2131427602;
    public static final int resIdS3 = 2131427659;
    public static final int resIdS4 = 2131427715;
    public static final int resIdS5 = 2131427794;
    public static final int resIdS6 = 2131427910;

    /**
     * T keeps the one-step pattern; resIdT5 at 2131427795 lies past the three-number jump before
     * resIdP5, and column 5 stays unbroken from P at 2131427791 to W at 2131427798.
     */
    public static final int resIdT = 2131427408;
    public static final int resIdT0 = 2131427463;
    public static final int resIdT1 = 2131427534;
    public static final int resIdT2 = 2131427603;
    public static final int resIdT3 = 2131427660;
    public static final int resIdT4 = 2131427716;
    public static final int resIdT5 = 2131427795;
    public static final int resIdT6 = 2131427911;

    /**
     * U ends the run that started at Q: resIdU is 2131427409, and the next bare name, resIdV,
     * skips ahead to 2131427411.
     */
    public static final int resIdU = 2131427409;
    public static final int resIdU0 = 2131427464;
    public static final int resIdU1 = 2131427535;
    public static final int resIdU2 = 2131427604;
    public static final int resIdU3 = 2131427661;
    public static final int resIdU4 = 2131427717;
    public static final int resIdU5 = 2131427796;
    public static final int resIdU6 = 2131427912;

    /**
     * V skips in two columns: the bare name leaves 2131427410 unheld after resIdU, and column 6
     * jumps from resIdU6 at 2131427912 to resIdV6 at 2131427916, leaving 2131427913 to 2131427915
     * for no field.
     */
    public static final int resIdV = 2131427411;
    public static final int resIdV0 = 2131427465;
    public static final int resIdV1 = 2131427536;
    public static final int resIdV2 = 2131427605;
    public static final int resIdV3 = 2131427662;
    public static final int resIdV4 = 2131427718;
    public static final int resIdV5 = 2131427797;
    public static final int resIdV6 = 2131427916;

    /**
     * W follows V by one except in column 4, where resIdV4 is 2131427718 and resIdW4 is
     * 2131427720, skipping 2131427719.
     */
    public static final int resIdW = 2131427412;
    public static final int resIdW0 = 2131427466;
    public static final int resIdW1 = 2131427537;
    public static final int resIdW2 = 2131427606;
    public static final int resIdW3 = 2131427663;
    public static final int resIdW4 = 2131427720;
    public static final int resIdW5 = 2131427798;
    public static final int resIdW6 = 2131427917;

    /**
     * X follows W by one apart from column 5, which has the widest jump in the table: resIdW5 is
     * 2131427798 and resIdX5 is 2131427827, so 28 numbers, 2131427799 to 2131427826, are held by
     * no field.
     */
    public static final int resIdX = 2131427413;
    public static final int resIdX0 = 2131427467;
    public static final int resIdX1 = 2131427538;
    public static final int resIdX2 = 2131427607;
    public static final int resIdX3 = 2131427664;
    public static final int resIdX4 = 2131427721;
    public static final int resIdX5 = 2131427827;
    public static final int resIdX6 = 2131427918;

    /**
     * Y skips in two columns: 2131427468 between resIdX0 and resIdY0 at 2131427469, and 2131427665
     * between resIdX3 and resIdY3 at 2131427666. The other Y values sit one above X.
     */
    public static final int resIdY = 2131427414;
    public static final int resIdY0 = 2131427469;
    public static final int resIdY1 = 2131427539;
    public static final int resIdY2 = 2131427608;
    public static final int resIdY3 = 2131427666;
    public static final int resIdY4 = 2131427722;
    public static final int resIdY5 = 2131427828;
    public static final int resIdY6 = 2131427919;

    /**
     * Z holds the highest uppercase value in each of its eight columns, and the next column begins
     * right after it with a lowercase a field: resIdZ at 2131427415 is followed by resIda0 at
     * 2131427416. The exceptions come after resIdZ5 and resIdZ6, where 2131427830 and 2131427921
     * are skipped before resIda6 and resIda7.
     */
    public static final int resIdZ = 2131427415;
    public static final int resIdZ0 = 2131427470;
    public static final int resIdZ1 = 2131427540;
    public static final int resIdZ2 = 2131427609;
    public static final int resIdZ3 = 2131427667;
    public static final int resIdZ4 = 2131427723;
    public static final int resIdZ5 = 2131427829;
    public static final int resIdZ6 = 2131427920;

    /**
     * resIda at 2131427356 is the smallest literal in the class, so the block spans 2131427356 to
     * 2131427980, 625 numbers of which 449 are used. The same simple name also exists in
     * ResourceIdPair (2131492864) and ResourceIdTriple (2131755016) with different values, so a
     * caller that statically imports resIda from more than one of these classes has to qualify it,
     * since the bare name is ambiguous.
     */
    public static final int resIda = 2131427356;
    public static final int resIda0 = 2131427416;
    public static final int resIda1 = 2131427471;
    public static final int resIda2 = 2131427541;
    public static final int resIda3 = 2131427610;
    public static final int resIda4 = 2131427668;
    public static final int resIda5 = 2131427724;
    public static final int resIda6 = 2131427831;
    public static final int resIda7 = 2131427922;

    /**
     * resIdb is 2131427358, skipping 2131427357 after resIda; resIdb1 and resIdb6 each skip one
     * number as well (2131427472 and 2131427832). ResourceIdPair.resIdb, at 2131492865, is a
     * separate field with another value, and there it also backs placeholderImage.
     */
    public static final int resIdb = 2131427358;
    public static final int resIdb0 = 2131427417;
    public static final int resIdb1 = 2131427473;
    public static final int resIdb2 = 2131427542;
    public static final int resIdb3 = 2131427611;
    public static final int resIdb4 = 2131427669;
    public static final int resIdb5 = 2131427725;
    public static final int resIdb6 = 2131427833;
    public static final int resIdb7 = 2131427923;

    /**
     * c follows b by one except in column 5, where resIdb5 is 2131427725 and resIdc5 is
     * 2131427727. ResourceIdTriple declares its own resIdc at 2131755239, so the name alone does
     * not identify a value.
     */
    public static final int resIdc = 2131427359;
    public static final int resIdc0 = 2131427418;
    public static final int resIdc1 = 2131427474;
    public static final int resIdc2 = 2131427543;
    public static final int resIdc3 = 2131427612;
    public static final int resIdc4 = 2131427670;
    public static final int resIdc5 = 2131427727;
    public static final int resIdc6 = 2131427834;
    public static final int resIdc7 = 2131427924;

    /**
     * Column 1 jumps sixteen numbers here: resIdc1 is 2131427474 and resIdd1 is 2131427491, so
     * 2131427475 to 2131427490 are held by no field. Column 7 skips 2131427925 before resIdd7. The
     * other d values sit one above c.
     */
    public static final int resIdd = 2131427360;
    public static final int resIdd0 = 2131427419;
    public static final int resIdd1 = 2131427491;
    public static final int resIdd2 = 2131427544;
    public static final int resIdd3 = 2131427613;
    public static final int resIdd4 = 2131427671;
    public static final int resIdd5 = 2131427728;
    public static final int resIdd6 = 2131427835;
    public static final int resIdd7 = 2131427926;

    /**
     * e follows d by one in all columns but 6, where resIdd6 at 2131427835 and resIde6 at
     * 2131427839 leave 2131427836 to 2131427838 unheld.
     */
    public static final int resIde = 2131427361;
    public static final int resIde0 = 2131427420;
    public static final int resIde1 = 2131427492;
    public static final int resIde2 = 2131427545;
    public static final int resIde3 = 2131427614;
    public static final int resIde4 = 2131427672;
    public static final int resIde5 = 2131427729;
    public static final int resIde6 = 2131427839;
    public static final int resIde7 = 2131427927;

    /**
     * Column 7 has a sixteen-number jump from resIde7 at 2131427927 to resIdf7 at 2131427944, the
     * same width as the column 1 jump before resIdd1. Every other f value is one above e.
     */
    public static final int resIdf = 2131427362;
    public static final int resIdf0 = 2131427421;
    public static final int resIdf1 = 2131427493;
    public static final int resIdf2 = 2131427546;
    public static final int resIdf3 = 2131427615;
    public static final int resIdf4 = 2131427673;
    public static final int resIdf5 = 2131427730;
    public static final int resIdf6 = 2131427840;
    public static final int resIdf7 = 2131427944;

    /**
     * g skips in three columns: 2131427494 before resIdg1, the five numbers 2131427841 to
     * 2131427845 before resIdg6, and 2131427945 before resIdg7.
     */
    public static final int resIdg = 2131427363;
    public static final int resIdg0 = 2131427422;
    public static final int resIdg1 = 2131427495;
    public static final int resIdg2 = 2131427547;
    public static final int resIdg3 = 2131427616;
    public static final int resIdg4 = 2131427674;
    public static final int resIdg5 = 2131427731;
    public static final int resIdg6 = 2131427846;
    public static final int resIdg7 = 2131427946;

    /**
     * h skips 2131427548 before resIdh2, eleven numbers (2131427847 to 2131427857) before resIdh6,
     * and 2131427947 before resIdh7; its bare, 0, 1, 3, 4 and 5 values follow g by one.
     */
    public static final int resIdh = 2131427364;
    public static final int resIdh0 = 2131427423;
    public static final int resIdh1 = 2131427496;
    public static final int resIdh2 = 2131427549;
    public static final int resIdh3 = 2131427617;
    public static final int resIdh4 = 2131427675;
    public static final int resIdh5 = 2131427732;
    public static final int resIdh6 = 2131427858;
    public static final int resIdh7 = 2131427948;

    /**
     * i follows h by one except in column 2, where 2131427550 is skipped before resIdi2, and in
     * column 6, where 2131427859 is skipped before resIdi6.
     */
    public static final int resIdi = 2131427365;
    public static final int resIdi0 = 2131427424;
    public static final int resIdi1 = 2131427497;
    public static final int resIdi2 = 2131427551;
    public static final int resIdi3 = 2131427618;
    public static final int resIdi4 = 2131427676;
    public static final int resIdi5 = 2131427733;
    public static final int resIdi6 = 2131427860;
    public static final int resIdi7 = 2131427949;

    /**
     * The only skip for j is in column 4: resIdi4 is 2131427676 and resIdj4 is 2131427678.
     */
    public static final int resIdj = 2131427366;
    public static final int resIdj0 = 2131427425;
    public static final int resIdj1 = 2131427498;
    public static final int resIdj2 = 2131427552;
    public static final int resIdj3 = 2131427619;
    public static final int resIdj4 = 2131427678;
    public static final int resIdj5 = 2131427734;
    public static final int resIdj6 = 2131427861;
    public static final int resIdj7 = 2131427950;

    /**
     * resIdk at 2131427369 sits three above resIdj at 2131427366, skipping two numbers, and column
     * 3 skips 2131427620 before resIdk3. The rest follow j by one.
     */
    public static final int resIdk = 2131427369;
    public static final int resIdk0 = 2131427426;
    public static final int resIdk1 = 2131427499;
    public static final int resIdk2 = 2131427553;
    public static final int resIdk3 = 2131427621;
    public static final int resIdk4 = 2131427679;
    public static final int resIdk5 = 2131427735;
    public static final int resIdk6 = 2131427862;
    public static final int resIdk7 = 2131427951;

    /**
     * l sits exactly one above k in all nine columns, for example resIdk5 at 2131427735 and
     * resIdl5 at 2131427736.
     */
    public static final int resIdl = 2131427370;
    public static final int resIdl0 = 2131427427;
    public static final int resIdl1 = 2131427500;
    public static final int resIdl2 = 2131427554;
    public static final int resIdl3 = 2131427622;
    public static final int resIdl4 = 2131427680;
    public static final int resIdl5 = 2131427736;
    public static final int resIdl6 = 2131427863;
    public static final int resIdl7 = 2131427952;

    /**
     * m is again one above l everywhere; resIdm7 at 2131427953 lies inside an unbroken column 7
     * run that starts at resIdh7 (2131427948) and ends at resIdo7 (2131427955).
     */
    public static final int resIdm = 2131427371;
    public static final int resIdm0 = 2131427428;
    public static final int resIdm1 = 2131427501;
    public static final int resIdm2 = 2131427555;
    public static final int resIdm3 = 2131427623;
    public static final int resIdm4 = 2131427681;
    public static final int resIdm5 = 2131427737;
    public static final int resIdm6 = 2131427864;
    public static final int resIdm7 = 2131427953;

    /**
     * n skips in two columns: 2131427556 before resIdn2 and 2131427738 before resIdn5.
     */
    public static final int resIdn = 2131427372;
    public static final int resIdn0 = 2131427429;
    public static final int resIdn1 = 2131427502;
    public static final int resIdn2 = 2131427557;
    public static final int resIdn3 = 2131427624;
    public static final int resIdn4 = 2131427682;
    public static final int resIdn5 = 2131427739;
    public static final int resIdn6 = 2131427865;
    public static final int resIdn7 = 2131427954;

    /**
     * Each o value is one above n in every column, from 2131427373 for the bare name to 2131427955
     * for digit 7.
     */
    public static final int resIdo = 2131427373;
    public static final int resIdo0 = 2131427430;
    public static final int resIdo1 = 2131427503;
    public static final int resIdo2 = 2131427558;
    public static final int resIdo3 = 2131427625;
    public static final int resIdo4 = 2131427683;
    public static final int resIdo5 = 2131427740;
    public static final int resIdo6 = 2131427866;
    public static final int resIdo7 = 2131427955;

    /**
     * p skips 2131427559 before resIdp2 and 2131427956 before resIdp7; its other columns follow o
     * by one.
     */
    public static final int resIdp = 2131427374;
    public static final int resIdp0 = 2131427431;
    public static final int resIdp1 = 2131427504;
    public static final int resIdp2 = 2131427560;
    public static final int resIdp3 = 2131427626;
    public static final int resIdp4 = 2131427684;
    public static final int resIdp5 = 2131427741;
    public static final int resIdp6 = 2131427867;
    public static final int resIdp7 = 2131427957;

    /**
     * All nine q values are exactly one above p, for example resIdp3 at 2131427626 and resIdq3 at
     * 2131427627.
     */
    public static final int resIdq = 2131427375;
    public static final int resIdq0 = 2131427432;
    public static final int resIdq1 = 2131427505;
    public static final int resIdq2 = 2131427561;
    public static final int resIdq3 = 2131427627;
    public static final int resIdq4 = 2131427685;
    public static final int resIdq5 = 2131427742;
    public static final int resIdq6 = 2131427868;
    public static final int resIdq7 = 2131427958;

    /**
     * r skips 2131427376 before the bare resIdr, and three numbers, 2131427959 to 2131427961,
     * before resIdr7.
     */
    public static final int resIdr = 2131427377;
    public static final int resIdr0 = 2131427433;
    public static final int resIdr1 = 2131427506;
    public static final int resIdr2 = 2131427562;
    public static final int resIdr3 = 2131427628;
    public static final int resIdr4 = 2131427686;
    public static final int resIdr5 = 2131427743;
    public static final int resIdr6 = 2131427869;
    public static final int resIdr7 = 2131427962;

    /**
     * s skips two numbers in column 2: resIdr2 is 2131427562 and resIds2 is 2131427565.
     */
    public static final int resIds = 2131427378;
    public static final int resIds0 = 2131427434;
    public static final int resIds1 = 2131427507;
    public static final int resIds2 = 2131427565;
    public static final int resIds3 = 2131427629;
    public static final int resIds4 = 2131427687;
    public static final int resIds5 = 2131427744;
    public static final int resIds6 = 2131427870;
    public static final int resIds7 = 2131427963;

    /**
     * Column 2 jumps ten numbers, 2131427566 to 2131427575, between resIds2 and resIdt2 at
     * 2131427576, and column 3 skips 2131427630 before resIdt3.
     */
    public static final int resIdt = 2131427379;
    public static final int resIdt0 = 2131427435;
    public static final int resIdt1 = 2131427508;
    public static final int resIdt2 = 2131427576;
    public static final int resIdt3 = 2131427631;
    public static final int resIdt4 = 2131427688;
    public static final int resIdt5 = 2131427745;
    public static final int resIdt6 = 2131427871;
    public static final int resIdt7 = 2131427964;

    /**
     * u skips only in column 4, where resIdt4 is 2131427688 and resIdu4 is 2131427690.
     */
    public static final int resIdu = 2131427380;
    public static final int resIdu0 = 2131427436;
    public static final int resIdu1 = 2131427509;
    public static final int resIdu2 = 2131427577;
    public static final int resIdu3 = 2131427632;
    public static final int resIdu4 = 2131427690;
    public static final int resIdu5 = 2131427746;
    public static final int resIdu6 = 2131427872;
    public static final int resIdu7 = 2131427965;

    /**
     * v follows u by exactly one in all nine columns, from 2131427381 to 2131427966.
     */
    public static final int resIdv = 2131427381;
    public static final int resIdv0 = 2131427437;
    public static final int resIdv1 = 2131427510;
    public static final int resIdv2 = 2131427578;
    public static final int resIdv3 = 2131427633;
    public static final int resIdv4 = 2131427691;
    public static final int resIdv5 = 2131427747;
    public static final int resIdv6 = 2131427873;
    public static final int resIdv7 = 2131427966;

    /**
     * w skips in three columns: 2131427692 before resIdw4, ten numbers (2131427748 to 2131427757)
     * before resIdw5, and 2131427874 to 2131427875 before resIdw6.
     */
    public static final int resIdw = 2131427382;
    public static final int resIdw0 = 2131427438;
    public static final int resIdw1 = 2131427511;
    public static final int resIdw2 = 2131427579;
    public static final int resIdw3 = 2131427634;
    public static final int resIdw4 = 2131427693;
    public static final int resIdw5 = 2131427758;
    public static final int resIdw6 = 2131427876;
    public static final int resIdw7 = 2131427967;

    /**
     * x sits one above w in every column, for example resIdw5 at 2131427758 and resIdx5 at
     * 2131427759.
     */
    public static final int resIdx = 2131427383;
    public static final int resIdx0 = 2131427439;
    public static final int resIdx1 = 2131427512;
    public static final int resIdx2 = 2131427580;
    public static final int resIdx3 = 2131427635;
    public static final int resIdx4 = 2131427694;
    public static final int resIdx5 = 2131427759;
    public static final int resIdx6 = 2131427877;
    public static final int resIdx7 = 2131427968;

    /**
     * y skips 2131427440 before resIdy0, 2131427636 to 2131427637 before resIdy3, and seven
     * numbers, 2131427760 to 2131427766, before resIdy5.
     */
    public static final int resIdy = 2131427384;
    public static final int resIdy0 = 2131427441;
    public static final int resIdy1 = 2131427513;
    public static final int resIdy2 = 2131427581;
    public static final int resIdy3 = 2131427638;
    public static final int resIdy4 = 2131427695;
    public static final int resIdy5 = 2131427767;
    public static final int resIdy6 = 2131427878;
    public static final int resIdy7 = 2131427969;

    /**
     * z is the last lowercase name in each column, and the uppercase A of the same column follows,
     * for example resIdz4 at 2131427696 and resIdA4 at 2131427697. z itself skips 2131427768
     * before resIdz5 and 2131427970 before resIdz7.
     */
    public static final int resIdz = 2131427385;
    public static final int resIdz0 = 2131427442;
    public static final int resIdz1 = 2131427514;
    public static final int resIdz2 = 2131427582;
    public static final int resIdz3 = 2131427639;
    public static final int resIdz4 = 2131427696;
    public static final int resIdz5 = 2131427769;
    public static final int resIdz6 = 2131427879;
    public static final int resIdz7 = 2131427971;

    /*
     * The layout names the callers inflate. Each is pinned (src/main/stable-ids.txt) to one of the
     * numbers above: the names in sorted order take the lowest numbers in order.
     */
    public static final int avatarEditLayout = com.galravex.legendbox.R.layout.avatarEditLayout;
    /**
     * Each alias takes its value from the R.layout field spelled the same way, and none reads a
     * literal field of this class, so renumbering the upper block changes no value read through
     * these names.
     */
    public static final int avatarInfo = com.galravex.legendbox.R.layout.avatarInfo;
    public static final int avatarInfoLayout = com.galravex.legendbox.R.layout.avatarInfoLayout;
    public static final int avatarItem = com.galravex.legendbox.R.layout.avatarItem;
    public static final int avatarLayout = com.galravex.legendbox.R.layout.avatarLayout;
    public static final int avatarRowLayout = com.galravex.legendbox.R.layout.avatarRowLayout;
    public static final int avatarTextLayout = com.galravex.legendbox.R.layout.avatarTextLayout;
    /**
     * In String.compareTo order an underscore sorts after uppercase letters and before lowercase
     * ones, which is why avatar_info3 comes after avatarTextLayout; the rest of the list follows
     * the same rule.
     */
    public static final int avatar_info3 = com.galravex.legendbox.R.layout.avatar_info3;
    public static final int bannerIndicatorLayout = com.galravex.legendbox.R.layout.bannerIndicatorLayout;
    public static final int blurCard = com.galravex.legendbox.R.layout.blurCard;
    public static final int blurCardLayout = com.galravex.legendbox.R.layout.blurCardLayout;
    public static final int buttonCard = com.galravex.legendbox.R.layout.buttonCard;
    public static final int buttonEdit = com.galravex.legendbox.R.layout.buttonEdit;
    public static final int buttonFrameLayout = com.galravex.legendbox.R.layout.buttonFrameLayout;
    public static final int buttonListLayout = com.galravex.legendbox.R.layout.buttonListLayout;
    public static final int buttonPanel = com.galravex.legendbox.R.layout.buttonPanel;
    public static final int buttonPanelFrame = com.galravex.legendbox.R.layout.buttonPanelFrame;
    /**
     * buttonbar_layout follows buttonPanelFrame because lowercase b sorts after uppercase P.
     */
    public static final int buttonbar_layout = com.galravex.legendbox.R.layout.buttonbar_layout;
    public static final int cardActionLayout = com.galravex.legendbox.R.layout.cardActionLayout;
    public static final int cardAvatarLayout = com.galravex.legendbox.R.layout.cardAvatarLayout;
    public static final int cardLayout = com.galravex.legendbox.R.layout.cardLayout;
    public static final int cardListLayout = com.galravex.legendbox.R.layout.cardListLayout;
    public static final int certificationLayout = com.galravex.legendbox.R.layout.certificationLayout;
    public static final int certificationPage = com.galravex.legendbox.R.layout.certificationPage;
    public static final int checkBoxPanelLayout = com.galravex.legendbox.R.layout.checkBoxPanelLayout;
    public static final int checkFormLayout = com.galravex.legendbox.R.layout.checkFormLayout;
    public static final int checkItemLayout = com.galravex.legendbox.R.layout.checkItemLayout;
    public static final int checkboxFormLayout = com.galravex.legendbox.R.layout.checkboxFormLayout;
    public static final int cityListLayout = com.galravex.legendbox.R.layout.cityListLayout;
    public static final int collapsingHeader = com.galravex.legendbox.R.layout.collapsingHeader;
    public static final int commentItem = com.galravex.legendbox.R.layout.commentItem;
    public static final int compactRow = com.galravex.legendbox.R.layout.compactRow;
    public static final int constraintText = com.galravex.legendbox.R.layout.constraintText;
    public static final int containerLayout = com.galravex.legendbox.R.layout.containerLayout;
    public static final int coordinatorPage = com.galravex.legendbox.R.layout.coordinatorPage;
    public static final int cornerImage = com.galravex.legendbox.R.layout.cornerImage;
    public static final int coverItem = com.galravex.legendbox.R.layout.coverItem;
    public static final int datePicker2 = com.galravex.legendbox.R.layout.datePicker2;
    public static final int detailLayout = com.galravex.legendbox.R.layout.detailLayout;
    public static final int detailPage = com.galravex.legendbox.R.layout.detailPage;
    public static final int detailPageLayout = com.galravex.legendbox.R.layout.detailPageLayout;
    public static final int detailPanel = com.galravex.legendbox.R.layout.detailPanel;
    public static final int detailPanelLayout = com.galravex.legendbox.R.layout.detailPanelLayout;
    public static final int detailRow = com.galravex.legendbox.R.layout.detailRow;
    /**
     * detail_page and detailPage are separate fields, each copying its own R.layout entry, so a
     * caller has to use the exact spelling of the layout it means.
     */
    public static final int detail_page = com.galravex.legendbox.R.layout.detail_page;
    public static final int dialogBottomAction = com.galravex.legendbox.R.layout.dialogBottomAction;
    public static final int dividerLayout = com.galravex.legendbox.R.layout.dividerLayout;
    public static final int draweeItem = com.galravex.legendbox.R.layout.draweeItem;
    public static final int draweeText = com.galravex.legendbox.R.layout.draweeText;
    public static final int dual_item = com.galravex.legendbox.R.layout.dual_item;
    public static final int editForm = com.galravex.legendbox.R.layout.editForm;
    public static final int editTitleLayout = com.galravex.legendbox.R.layout.editTitleLayout;
    public static final int expandItemLayout = com.galravex.legendbox.R.layout.expandItemLayout;
    public static final int expandListLayout = com.galravex.legendbox.R.layout.expandListLayout;
    public static final int expandText = com.galravex.legendbox.R.layout.expandText;
    public static final int expandableInfoLayout = com.galravex.legendbox.R.layout.expandableInfoLayout;
    public static final int feedItemLayout = com.galravex.legendbox.R.layout.feedItemLayout;
    public static final int footerListLayout = com.galravex.legendbox.R.layout.footerListLayout;
    public static final int formLayout = com.galravex.legendbox.R.layout.formLayout;
    public static final int formPage = com.galravex.legendbox.R.layout.formPage;
    public static final int formPage2 = com.galravex.legendbox.R.layout.formPage2;
    public static final int fourButtonBarLayout = com.galravex.legendbox.R.layout.fourButtonBarLayout;
    public static final int fourImageLayout = com.galravex.legendbox.R.layout.fourImageLayout;
    public static final int fourText = com.galravex.legendbox.R.layout.fourText;
    public static final int frameContainer = com.galravex.legendbox.R.layout.frameContainer;
    public static final int frameLabelLayout = com.galravex.legendbox.R.layout.frameLabelLayout;
    public static final int frameLayout = com.galravex.legendbox.R.layout.frameLayout;
    public static final int frameList = com.galravex.legendbox.R.layout.frameList;
    public static final int frameRecycler = com.galravex.legendbox.R.layout.frameRecycler;
    public static final int frameRefreshListLayout = com.galravex.legendbox.R.layout.frameRefreshListLayout;
    public static final int frameText = com.galravex.legendbox.R.layout.frameText;
    public static final int frameTitleLayout = com.galravex.legendbox.R.layout.frameTitleLayout;
    public static final int frameWeb = com.galravex.legendbox.R.layout.frameWeb;
    public static final int frame_avatar = com.galravex.legendbox.R.layout.frame_avatar;
    public static final int function_activity_back = com.galravex.legendbox.R.layout.function_activity_back;
    public static final int function_activity_group_container = com.galravex.legendbox.R.layout.function_activity_group_container;
    public static final int function_activity_hero = com.galravex.legendbox.R.layout.function_activity_hero;
    public static final int function_activity_pawn = com.galravex.legendbox.R.layout.function_activity_pawn;
    public static final int function_game_detail_bounty = com.galravex.legendbox.R.layout.function_game_detail_bounty;
    public static final int function_game_list_item = com.galravex.legendbox.R.layout.function_game_list_item;
    public static final int function_pop_selector = com.galravex.legendbox.R.layout.function_pop_selector;
    public static final int goodsDetail = com.galravex.legendbox.R.layout.goodsDetail;
    public static final int header = com.galravex.legendbox.R.layout.header;
    public static final int headerItem = com.galravex.legendbox.R.layout.headerItem;
    public static final int headerLayout = com.galravex.legendbox.R.layout.headerLayout;
    public static final int homeLayout = com.galravex.legendbox.R.layout.homeLayout;
    public static final int homeTabLayout = com.galravex.legendbox.R.layout.homeTabLayout;
    public static final int homeTabsLayout = com.galravex.legendbox.R.layout.homeTabsLayout;
    public static final int iconGridLayout = com.galravex.legendbox.R.layout.iconGridLayout;
    public static final int iconTextLayout = com.galravex.legendbox.R.layout.iconTextLayout;
    public static final int icon_label = com.galravex.legendbox.R.layout.icon_label;
    public static final int imageCard = com.galravex.legendbox.R.layout.imageCard;
    public static final int imageCardLayout = com.galravex.legendbox.R.layout.imageCardLayout;
    public static final int imageFourTextLayout = com.galravex.legendbox.R.layout.imageFourTextLayout;
    public static final int imageGrid2 = com.galravex.legendbox.R.layout.imageGrid2;
    public static final int imageHeaderLayout = com.galravex.legendbox.R.layout.imageHeaderLayout;
    public static final int imageItemLayout = com.galravex.legendbox.R.layout.imageItemLayout;
    public static final int imageStrip = com.galravex.legendbox.R.layout.imageStrip;
    public static final int imageText = com.galravex.legendbox.R.layout.imageText;
    public static final int imageText4 = com.galravex.legendbox.R.layout.imageText4;
    public static final int imageTextItem = com.galravex.legendbox.R.layout.imageTextItem;
    public static final int imageTextLayout = com.galravex.legendbox.R.layout.imageTextLayout;
    public static final int imageTextTabsLayout = com.galravex.legendbox.R.layout.imageTextTabsLayout;
    public static final int imageTextTripleLayout = com.galravex.legendbox.R.layout.imageTextTripleLayout;
    public static final int imageTwoTextLayout = com.galravex.legendbox.R.layout.imageTwoTextLayout;
    public static final int infoPanelLayout = com.galravex.legendbox.R.layout.infoPanelLayout;
    public static final int infoRow = com.galravex.legendbox.R.layout.infoRow;
    public static final int inputDialog = com.galravex.legendbox.R.layout.inputDialog;
    public static final int inputDialogLayout = com.galravex.legendbox.R.layout.inputDialogLayout;
    public static final int inputFormLayout = com.galravex.legendbox.R.layout.inputFormLayout;
    public static final int inputRow = com.galravex.legendbox.R.layout.inputRow;
    public static final int inputRowLayout = com.galravex.legendbox.R.layout.inputRowLayout;
    public static final int input_form = com.galravex.legendbox.R.layout.input_form;
    public static final int item = com.galravex.legendbox.R.layout.item;
    public static final int item2 = com.galravex.legendbox.R.layout.item2;
    public static final int itemActionLayout = com.galravex.legendbox.R.layout.itemActionLayout;
    public static final int itemCardLayout = com.galravex.legendbox.R.layout.itemCardLayout;
    public static final int itemDetail = com.galravex.legendbox.R.layout.itemDetail;
    public static final int itemDetailLayout = com.galravex.legendbox.R.layout.itemDetailLayout;
    public static final int itemImageText = com.galravex.legendbox.R.layout.itemImageText;
    public static final int itemInfoLayout = com.galravex.legendbox.R.layout.itemInfoLayout;
    public static final int item_banner = com.galravex.legendbox.R.layout.item_banner;
    /**
     * item_banner_ differs from item_banner only by the trailing underscore and copies a different
     * R.layout field.
     */
    public static final int item_banner_ = com.galravex.legendbox.R.layout.item_banner_;
    public static final int labelFilterLayout = com.galravex.legendbox.R.layout.labelFilterLayout;
    public static final int labelPairLayout = com.galravex.legendbox.R.layout.labelPairLayout;
    public static final int layoutAvatar = com.galravex.legendbox.R.layout.layoutAvatar;
    public static final int layoutAvatarItem = com.galravex.legendbox.R.layout.layoutAvatarItem;
    public static final int layoutAvatarList = com.galravex.legendbox.R.layout.layoutAvatarList;
    public static final int layoutButtonCard = com.galravex.legendbox.R.layout.layoutButtonCard;
    public static final int layoutCheckBoxRow = com.galravex.legendbox.R.layout.layoutCheckBoxRow;
    public static final int layoutCheckItem = com.galravex.legendbox.R.layout.layoutCheckItem;
    public static final int layoutContent = com.galravex.legendbox.R.layout.layoutContent;
    public static final int layoutDashboard = com.galravex.legendbox.R.layout.layoutDashboard;
    public static final int layoutDetail = com.galravex.legendbox.R.layout.layoutDetail;
    public static final int layoutDetailHeader = com.galravex.legendbox.R.layout.layoutDetailHeader;
    public static final int layoutDetailPanel = com.galravex.legendbox.R.layout.layoutDetailPanel;
    public static final int layoutEditText = com.galravex.legendbox.R.layout.layoutEditText;
    /**
     * layoutExpandRefresh is listed before layoutExpandableCard because uppercase R sorts before
     * lowercase a.
     */
    public static final int layoutExpandRefresh = com.galravex.legendbox.R.layout.layoutExpandRefresh;
    public static final int layoutExpandableCard = com.galravex.legendbox.R.layout.layoutExpandableCard;
    public static final int layoutExpandableText = com.galravex.legendbox.R.layout.layoutExpandableText;
    public static final int layoutFrame = com.galravex.legendbox.R.layout.layoutFrame;
    public static final int layoutFrameText = com.galravex.legendbox.R.layout.layoutFrameText;
    public static final int layoutGroupList = com.galravex.legendbox.R.layout.layoutGroupList;
    public static final int layoutHeader = com.galravex.legendbox.R.layout.layoutHeader;
    public static final int layoutHome = com.galravex.legendbox.R.layout.layoutHome;
    public static final int layoutIconText = com.galravex.legendbox.R.layout.layoutIconText;
    public static final int layoutImageGrid = com.galravex.legendbox.R.layout.layoutImageGrid;
    public static final int layoutImageRefreshList = com.galravex.legendbox.R.layout.layoutImageRefreshList;
    public static final int layoutImageRow = com.galravex.legendbox.R.layout.layoutImageRow;
    public static final int layoutIncludeHeader = com.galravex.legendbox.R.layout.layoutIncludeHeader;
    public static final int layoutInputField = com.galravex.legendbox.R.layout.layoutInputField;
    public static final int layoutLinearPanel = com.galravex.legendbox.R.layout.layoutLinearPanel;
    public static final int layoutList = com.galravex.legendbox.R.layout.layoutList;
    public static final int layoutListPanel2 = com.galravex.legendbox.R.layout.layoutListPanel2;
    public static final int layoutProfileCard = com.galravex.legendbox.R.layout.layoutProfileCard;
    public static final int layoutProfileHeader3 = com.galravex.legendbox.R.layout.layoutProfileHeader3;
    public static final int layoutProfileItem = com.galravex.legendbox.R.layout.layoutProfileItem;
    public static final int layoutRecyclerFrame = com.galravex.legendbox.R.layout.layoutRecyclerFrame;
    public static final int layoutRecyclerRefresh = com.galravex.legendbox.R.layout.layoutRecyclerRefresh;
    public static final int layoutRefreshList = com.galravex.legendbox.R.layout.layoutRefreshList;
    public static final int layoutRefreshStubList = com.galravex.legendbox.R.layout.layoutRefreshStubList;
    public static final int layoutRichTextItem = com.galravex.legendbox.R.layout.layoutRichTextItem;
    public static final int layoutShadowCard = com.galravex.legendbox.R.layout.layoutShadowCard;
    public static final int layoutSingleText = com.galravex.legendbox.R.layout.layoutSingleText;
    public static final int layoutSingleText6 = com.galravex.legendbox.R.layout.layoutSingleText6;
    public static final int layoutStats = com.galravex.legendbox.R.layout.layoutStats;
    public static final int layoutSvgaCard = com.galravex.legendbox.R.layout.layoutSvgaCard;
    public static final int layoutTabList = com.galravex.legendbox.R.layout.layoutTabList;
    public static final int layoutTitleButton = com.galravex.legendbox.R.layout.layoutTitleButton;
    public static final int layoutTitledExpandList = com.galravex.legendbox.R.layout.layoutTitledExpandList;
    public static final int layoutTwoText = com.galravex.legendbox.R.layout.layoutTwoText;
    public static final int layoutWebPage = com.galravex.legendbox.R.layout.layoutWebPage;
    public static final int layoutWheelPicker = com.galravex.legendbox.R.layout.layoutWheelPicker;
    public static final int linearInfoLayout = com.galravex.legendbox.R.layout.linearInfoLayout;
    public static final int linearItem = com.galravex.legendbox.R.layout.linearItem;
    public static final int linearPhoto = com.galravex.legendbox.R.layout.linearPhoto;
    public static final int linearTextLayout = com.galravex.legendbox.R.layout.linearTextLayout;
    public static final int listItemLayout = com.galravex.legendbox.R.layout.listItemLayout;
    public static final int listPage = com.galravex.legendbox.R.layout.listPage;
    /**
     * listPage6 precedes listPageFrame since the digit 6 sorts before any letter.
     */
    public static final int listPage6 = com.galravex.legendbox.R.layout.listPage6;
    public static final int listPageFrame = com.galravex.legendbox.R.layout.listPageFrame;
    public static final int listPageLayout = com.galravex.legendbox.R.layout.listPageLayout;
    public static final int listPanel = com.galravex.legendbox.R.layout.listPanel;
    public static final int listScreen = com.galravex.legendbox.R.layout.listScreen;
    public static final int liveGiftLayout = com.galravex.legendbox.R.layout.liveGiftLayout;
    public static final int liveRoom = com.galravex.legendbox.R.layout.liveRoom;
    public static final int liveRoomLayout = com.galravex.legendbox.R.layout.liveRoomLayout;
    public static final int live_banner_image = com.galravex.legendbox.R.layout.live_banner_image;
    public static final int login = com.galravex.legendbox.R.layout.login;
    public static final int loginFormLayout = com.galravex.legendbox.R.layout.loginFormLayout;
    public static final int loginLayout = com.galravex.legendbox.R.layout.loginLayout;
    public static final int mainPage = com.galravex.legendbox.R.layout.mainPage;
    public static final int mainPageLayout = com.galravex.legendbox.R.layout.mainPageLayout;
    public static final int mainPanelLayout = com.galravex.legendbox.R.layout.mainPanelLayout;
    public static final int mainScreen = com.galravex.legendbox.R.layout.mainScreen;
    public static final int multiPanel = com.galravex.legendbox.R.layout.multiPanel;
    public static final int multiPanelLayout = com.galravex.legendbox.R.layout.multiPanelLayout;
    public static final int orderItem = com.galravex.legendbox.R.layout.orderItem;
    public static final int pagerFrameLayout = com.galravex.legendbox.R.layout.pagerFrameLayout;
    public static final int pagerLayout = com.galravex.legendbox.R.layout.pagerLayout;
    public static final int pagerScreen = com.galravex.legendbox.R.layout.pagerScreen;
    public static final int pairTextLayout = com.galravex.legendbox.R.layout.pairTextLayout;
    public static final int productDetail = com.galravex.legendbox.R.layout.productDetail;
    public static final int profile3 = com.galravex.legendbox.R.layout.profile3;
    public static final int profileCard = com.galravex.legendbox.R.layout.profileCard;
    public static final int profileCard2 = com.galravex.legendbox.R.layout.profileCard2;
    public static final int profileCardLayout = com.galravex.legendbox.R.layout.profileCardLayout;
    public static final int profileDetailLayout = com.galravex.legendbox.R.layout.profileDetailLayout;
    public static final int profileHeader = com.galravex.legendbox.R.layout.profileHeader;
    public static final int profileHeaderLayout = com.galravex.legendbox.R.layout.profileHeaderLayout;
    public static final int profileItem = com.galravex.legendbox.R.layout.profileItem;
    public static final int profileLayout = com.galravex.legendbox.R.layout.profileLayout;
    public static final int profileListLayout = com.galravex.legendbox.R.layout.profileListLayout;
    public static final int progressCardLayout = com.galravex.legendbox.R.layout.progressCardLayout;
    public static final int progressItem = com.galravex.legendbox.R.layout.progressItem;
    public static final int progressItemLayout = com.galravex.legendbox.R.layout.progressItemLayout;
    public static final int pullRefreshLayout = com.galravex.legendbox.R.layout.pullRefreshLayout;
    public static final int rating = com.galravex.legendbox.R.layout.rating;
    public static final int ratingCard = com.galravex.legendbox.R.layout.ratingCard;
    public static final int ratingItem = com.galravex.legendbox.R.layout.ratingItem;
    public static final int ratingItemLayout = com.galravex.legendbox.R.layout.ratingItemLayout;
    public static final int recordListLayout = com.galravex.legendbox.R.layout.recordListLayout;
    public static final int recordScreen = com.galravex.legendbox.R.layout.recordScreen;
    public static final int recyclerEmpty = com.galravex.legendbox.R.layout.recyclerEmpty;
    public static final int recyclerList2 = com.galravex.legendbox.R.layout.recyclerList2;
    public static final int recyclerPageLayout = com.galravex.legendbox.R.layout.recyclerPageLayout;
    public static final int recyclerPanel = com.galravex.legendbox.R.layout.recyclerPanel;
    public static final int recyclerPanelLayout = com.galravex.legendbox.R.layout.recyclerPanelLayout;
    public static final int recyclerRefresh = com.galravex.legendbox.R.layout.recyclerRefresh;
    public static final int recyclerRefreshLayout = com.galravex.legendbox.R.layout.recyclerRefreshLayout;
    public static final int recyclerStub = com.galravex.legendbox.R.layout.recyclerStub;
    public static final int recyclerText = com.galravex.legendbox.R.layout.recyclerText;
    public static final int refreshList = com.galravex.legendbox.R.layout.refreshList;
    public static final int refreshList9 = com.galravex.legendbox.R.layout.refreshList9;
    public static final int refreshListFrameLayout = com.galravex.legendbox.R.layout.refreshListFrameLayout;
    public static final int refreshListLayout = com.galravex.legendbox.R.layout.refreshListLayout;
    public static final int refreshRecyclerLayout = com.galravex.legendbox.R.layout.refreshRecyclerLayout;
    /**
     * refreshList, refresh_list and refresh_list_layout are three distinct aliases; the underscore
     * forms sort after refreshRecyclerLayout.
     */
    public static final int refresh_list = com.galravex.legendbox.R.layout.refresh_list;
    public static final int refresh_list_layout = com.galravex.legendbox.R.layout.refresh_list_layout;
    /**
     * The aliases from resIdAdVideo to resIdWebPage share the resId prefix with the literal fields
     * above but hold layout values from R.layout; resIdTwoText, for example, is an alias, while
     * resIdT is the literal 2131427408.
     */
    public static final int resIdAdVideo = com.galravex.legendbox.R.layout.resIdAdVideo;
    public static final int resIdAvatarCard = com.galravex.legendbox.R.layout.resIdAvatarCard;
    public static final int resIdAvatarIcon = com.galravex.legendbox.R.layout.resIdAvatarIcon;
    public static final int resIdButtonEditTitle = com.galravex.legendbox.R.layout.resIdButtonEditTitle;
    public static final int resIdButtonImageTexts = com.galravex.legendbox.R.layout.resIdButtonImageTexts;
    public static final int resIdContentImageTexts = com.galravex.legendbox.R.layout.resIdContentImageTexts;
    public static final int resIdDatePicker = com.galravex.legendbox.R.layout.resIdDatePicker;
    public static final int resIdDualPanel = com.galravex.legendbox.R.layout.resIdDualPanel;
    public static final int resIdEditTitleBar = com.galravex.legendbox.R.layout.resIdEditTitleBar;
    public static final int resIdFormDialog = com.galravex.legendbox.R.layout.resIdFormDialog;
    public static final int resIdIconText = com.galravex.legendbox.R.layout.resIdIconText;
    public static final int resIdImageText = com.galravex.legendbox.R.layout.resIdImageText;
    public static final int resIdImageTitleBar = com.galravex.legendbox.R.layout.resIdImageTitleBar;
    public static final int resIdLiveRoom = com.galravex.legendbox.R.layout.resIdLiveRoom;
    public static final int resIdLoginForm = com.galravex.legendbox.R.layout.resIdLoginForm;
    public static final int resIdPanelThreeText = com.galravex.legendbox.R.layout.resIdPanelThreeText;
    public static final int resIdProfile = com.galravex.legendbox.R.layout.resIdProfile;
    public static final int resIdProfilePage = com.galravex.legendbox.R.layout.resIdProfilePage;
    public static final int resIdRecyclerHeader = com.galravex.legendbox.R.layout.resIdRecyclerHeader;
    public static final int resIdRecyclerList = com.galravex.legendbox.R.layout.resIdRecyclerList;
    public static final int resIdRecyclerRefresh = com.galravex.legendbox.R.layout.resIdRecyclerRefresh;
    public static final int resIdSimpleCard = com.galravex.legendbox.R.layout.resIdSimpleCard;
    public static final int resIdSingleText = com.galravex.legendbox.R.layout.resIdSingleText;
    public static final int resIdStatusBar = com.galravex.legendbox.R.layout.resIdStatusBar;
    public static final int resIdStubRefresh = com.galravex.legendbox.R.layout.resIdStubRefresh;
    public static final int resIdThreeLabel = com.galravex.legendbox.R.layout.resIdThreeLabel;
    public static final int resIdThreeText = com.galravex.legendbox.R.layout.resIdThreeText;
    public static final int resIdTimeButtonTexts = com.galravex.legendbox.R.layout.resIdTimeButtonTexts;
    public static final int resIdTitleBarLayout = com.galravex.legendbox.R.layout.resIdTitleBarLayout;
    public static final int resIdTwoText = com.galravex.legendbox.R.layout.resIdTwoText;
    public static final int resIdWebPage = com.galravex.legendbox.R.layout.resIdWebPage;
    public static final int richTextEditor = com.galravex.legendbox.R.layout.richTextEditor;
    public static final int richTextEditorLayout = com.galravex.legendbox.R.layout.richTextEditorLayout;
    public static final int richTextItemLayout = com.galravex.legendbox.R.layout.richTextItemLayout;
    public static final int richTextPostLayout = com.galravex.legendbox.R.layout.richTextPostLayout;
    public static final int rich_text = com.galravex.legendbox.R.layout.rich_text;
    public static final int roundProgressLayout = com.galravex.legendbox.R.layout.roundProgressLayout;
    public static final int row_info = com.galravex.legendbox.R.layout.row_info;
    public static final int scrollDetailLayout = com.galravex.legendbox.R.layout.scrollDetailLayout;
    public static final int scrollPage = com.galravex.legendbox.R.layout.scrollPage;
    public static final int scrollPageLayout = com.galravex.legendbox.R.layout.scrollPageLayout;
    public static final int search = com.galravex.legendbox.R.layout.search;
    public static final int searchBarLayout = com.galravex.legendbox.R.layout.searchBarLayout;
    public static final int searchBarListLayout = com.galravex.legendbox.R.layout.searchBarListLayout;
    public static final int searchFormLayout = com.galravex.legendbox.R.layout.searchFormLayout;
    public static final int searchList = com.galravex.legendbox.R.layout.searchList;
    public static final int search_page = com.galravex.legendbox.R.layout.search_page;
    public static final int settingsRows = com.galravex.legendbox.R.layout.settingsRows;
    public static final int shadowCard = com.galravex.legendbox.R.layout.shadowCard;
    public static final int shadowCard4 = com.galravex.legendbox.R.layout.shadowCard4;
    public static final int shadowCard5 = com.galravex.legendbox.R.layout.shadowCard5;
    public static final int shadowCardLayout = com.galravex.legendbox.R.layout.shadowCardLayout;
    public static final int shadowProfile = com.galravex.legendbox.R.layout.shadowProfile;
    public static final int shadowRecycler = com.galravex.legendbox.R.layout.shadowRecycler;
    public static final int shadowText = com.galravex.legendbox.R.layout.shadowText;
    public static final int shadow_layout = com.galravex.legendbox.R.layout.shadow_layout;
    public static final int simpleImageLayout = com.galravex.legendbox.R.layout.simpleImageLayout;
    public static final int simpleTextLayout = com.galravex.legendbox.R.layout.simpleTextLayout;
    public static final int singleText = com.galravex.legendbox.R.layout.singleText;
    public static final int singleTextLayout = com.galravex.legendbox.R.layout.singleTextLayout;
    public static final int singleTextPanel = com.galravex.legendbox.R.layout.singleTextPanel;
    public static final int statsRow = com.galravex.legendbox.R.layout.statsRow;
    public static final int statsRowLayout = com.galravex.legendbox.R.layout.statsRowLayout;
    public static final int statsTextLayout = com.galravex.legendbox.R.layout.statsTextLayout;
    public static final int status_row = com.galravex.legendbox.R.layout.status_row;
    public static final int stubList = com.galravex.legendbox.R.layout.stubList;
    public static final int stubListLayout = com.galravex.legendbox.R.layout.stubListLayout;
    public static final int svgaBannerLayout = com.galravex.legendbox.R.layout.svgaBannerLayout;
    public static final int svgaCardLayout = com.galravex.legendbox.R.layout.svgaCardLayout;
    public static final int svgaImageLayout = com.galravex.legendbox.R.layout.svgaImageLayout;
    public static final int tabLayout = com.galravex.legendbox.R.layout.tabLayout;
    public static final int tabList2 = com.galravex.legendbox.R.layout.tabList2;
    public static final int tabPager = com.galravex.legendbox.R.layout.tabPager;
    public static final int tabPagerLayout = com.galravex.legendbox.R.layout.tabPagerLayout;
    /**
     * tab_bar sits before tabbedRefreshLayout because an underscore sorts before lowercase b.
     */
    public static final int tab_bar = com.galravex.legendbox.R.layout.tab_bar;
    public static final int tabbedRefreshLayout = com.galravex.legendbox.R.layout.tabbedRefreshLayout;
    public static final int tagItem = com.galravex.legendbox.R.layout.tagItem;
    public static final int textCard = com.galravex.legendbox.R.layout.textCard;
    public static final int textStats = com.galravex.legendbox.R.layout.textStats;
    public static final int textViewLayout = com.galravex.legendbox.R.layout.textViewLayout;
    public static final int threeCheckBox = com.galravex.legendbox.R.layout.threeCheckBox;
    public static final int threeTextLayout = com.galravex.legendbox.R.layout.threeTextLayout;
    public static final int threeTextRow = com.galravex.legendbox.R.layout.threeTextRow;
    public static final int threeTextRow2 = com.galravex.legendbox.R.layout.threeTextRow2;
    public static final int timeButtonItem = com.galravex.legendbox.R.layout.timeButtonItem;
    public static final int timeButtonLayout = com.galravex.legendbox.R.layout.timeButtonLayout;
    public static final int titleBarInfoLayout = com.galravex.legendbox.R.layout.titleBarInfoLayout;
    public static final int titleBarLayout = com.galravex.legendbox.R.layout.titleBarLayout;
    public static final int titleBarLayout2 = com.galravex.legendbox.R.layout.titleBarLayout2;
    public static final int titleBarPage = com.galravex.legendbox.R.layout.titleBarPage;
    public static final int titleBarPanel = com.galravex.legendbox.R.layout.titleBarPanel;
    public static final int titleForm = com.galravex.legendbox.R.layout.titleForm;
    public static final int titleFormLayout = com.galravex.legendbox.R.layout.titleFormLayout;
    public static final int titlePage = com.galravex.legendbox.R.layout.titlePage;
    public static final int titleRow = com.galravex.legendbox.R.layout.titleRow;
    public static final int titleText = com.galravex.legendbox.R.layout.titleText;
    public static final int title_action = com.galravex.legendbox.R.layout.title_action;
    public static final int transactionListLayout = com.galravex.legendbox.R.layout.transactionListLayout;
    public static final int tripleTextLayout = com.galravex.legendbox.R.layout.tripleTextLayout;
    public static final int twoButton = com.galravex.legendbox.R.layout.twoButton;
    public static final int twoImage = com.galravex.legendbox.R.layout.twoImage;
    public static final int twoLineItem = com.galravex.legendbox.R.layout.twoLineItem;
    public static final int twoText = com.galravex.legendbox.R.layout.twoText;
    public static final int twoTextLayout = com.galravex.legendbox.R.layout.twoTextLayout;
    public static final int upgrade_view = com.galravex.legendbox.R.layout.upgrade_view;
    public static final int userInfoItem = com.galravex.legendbox.R.layout.userInfoItem;
    public static final int verifyCodeLayout = com.galravex.legendbox.R.layout.verifyCodeLayout;
    public static final int videoPlayerLayout = com.galravex.legendbox.R.layout.videoPlayerLayout;
    public static final int videoPoster = com.galravex.legendbox.R.layout.videoPoster;
    public static final int viewPagerLayout = com.galravex.legendbox.R.layout.viewPagerLayout;
    public static final int viewPagerPageLayout = com.galravex.legendbox.R.layout.viewPagerPageLayout;
    /**
     * viewpagerTitleLayout comes after viewPagerPageLayout since lowercase p sorts after uppercase
     * P.
     */
    public static final int viewpagerTitleLayout = com.galravex.legendbox.R.layout.viewpagerTitleLayout;
    public static final int webPage = com.galravex.legendbox.R.layout.webPage;
    public static final int webPageLayout = com.galravex.legendbox.R.layout.webPageLayout;
    public static final int webPageLinearLayout = com.galravex.legendbox.R.layout.webPageLinearLayout;
    public static final int webTitle = com.galravex.legendbox.R.layout.webTitle;
    public static final int webTitleLayout = com.galravex.legendbox.R.layout.webTitleLayout;
    /**
     * web_page, webPage and webview are three separate aliases; web_page falls between
     * webTitleLayout and webview because the underscore sorts before lowercase v.
     */
    public static final int web_page = com.galravex.legendbox.R.layout.web_page;
    public static final int webview = com.galravex.legendbox.R.layout.webview;
    /**
     * withdrawLayout is the last of the 359 aliases, fewer than the 449 literal fields above; a
     * new alias placed after it has to sort after withdrawLayout for the list to stay in order.
     */
    public static final int withdrawLayout = com.galravex.legendbox.R.layout.withdrawLayout;

}
