/*
 * Holds 217 named int scalars and 28 int arrays, all exposed as public static fields and given
 * their values once by the static initializer below. There are no methods and no instance state,
 * so the only control flow is that initializer. It runs when the class is first initialized, which
 * happens on the first read of any field, and it builds every array at that moment. Every scalar
 * lies between 0 and 29 except twelve, which range from 84 to 124. The arrays hold larger values
 * in two bands, one near sixteen million and one above two billion. Several consecutive runs of
 * scalars end exactly at the last index of an array of matching length, as traced at the
 * assignments below.
 */
package d.b;

/**
 * Declared final and given no constructor, so it has only the implicit public one; every member is
 * static and an instance carries no data.
 */
public final class j_2 {
    /**
     * Each scalar is declared without an initializer and must be assigned exactly once in the
     * static block; a field left unassigned there, or assigned twice, fails compilation. Because
     * the values come from that block and not from the declaration, none of these is a
     * compile-time constant: other code cannot use them as switch case labels, and it reads the
     * value at run time instead of a copy inlined when that code was compiled.
     */
    public static final int A;
    public static final int A0;
    public static final int A1;
    public static final int A2;
    public static final int B;
    public static final int B0;
    public static final int B1;
    public static final int B2;
    public static final int B3;
    public static final int C;
    public static final int C0;
    public static final int C1;
    public static final int C2;
    public static final int C3;
    public static final int D0;
    public static final int D1;
    public static final int D2;
    public static final int E;
    public static final int E0;
    public static final int E1;
    public static final int E2;
    public static final int E3;
    public static final int F;
    public static final int F0;
    public static final int F1;
    public static final int F2;
    public static final int F3;
    public static final int G;
    public static final int G0;
    public static final int G1;
    public static final int G2;
    public static final int G3;
    public static final int H;
    public static final int H0;
    public static final int H1;
    public static final int H2;
    public static final int I;
    public static final int I0;
    public static final int I1;
    public static final int I2;
    public static final int I3;
    public static final int J;
    public static final int J1;
    public static final int J3;
    public static final int K;
    public static final int K0;
    public static final int K1;
    public static final int K2;
    public static final int K3;
    public static final int L;
    public static final int L2;
    public static final int M0;
    public static final int M1;
    public static final int M2;
    public static final int N;
    public static final int N0;
    public static final int N1;
    public static final int N2;
    public static final int O;
    public static final int O0;
    public static final int O1;
    public static final int O2;
    public static final int P;
    public static final int P0;
    public static final int P1;
    public static final int P2;
    public static final int Q2;
    public static final int R;
    public static final int R0;
    public static final int R1;
    public static final int R2;
    public static final int S;
    public static final int S0;
    public static final int S1;
    public static final int S2;
    public static final int T;
    public static final int T0;
    public static final int T2;
    public static final int U;
    public static final int U0;
    public static final int U1;
    public static final int U2;
    public static final int V0;
    public static final int V1;
    public static final int V2;
    public static final int W;
    public static final int W0;
    public static final int X;
    public static final int X0;
    public static final int X1;
    public static final int X2;
    public static final int Y;
    public static final int Y0;
    public static final int Y1;
    public static final int Y2;
    public static final int Z;
    public static final int Z0;
    public static final int Z1;
    public static final int Z2;
    public static final int a0;
    public static final int a2;
    public static final int a3;
    public static final int b;
    public static final int b0;
    public static final int b1;
    public static final int b2;
    public static final int b3;
    public static final int c;
    public static final int c0;
    public static final int c1;
    public static final int c2;
    public static final int c3;
    public static final int d;
    public static final int d2;
    public static final int d3;
    public static final int e;
    public static final int e0;
    public static final int e1;
    public static final int e2;
    public static final int e3;
    public static final int f;
    public static final int f0;
    public static final int f1;
    public static final int f2;
    public static final int f3;
    public static final int g;
    public static final int g0;
    public static final int g2;
    public static final int g3;
    public static final int h;
    public static final int h0;
    public static final int h1;
    public static final int h2;
    public static final int h3;
    public static final int i;
    public static final int i0;
    public static final int i1;
    public static final int i2;
    public static final int i3;
    public static final int j;
    public static final int j0;
    public static final int j1;
    public static final int j2;
    public static final int j3;
    public static final int k;
    public static final int k0;
    public static final int k1;
    public static final int k2;
    public static final int k3;
    public static final int l;
    public static final int l0;
    public static final int l1;
    public static final int l2;
    public static final int l3;
    public static final int m;
    public static final int m0;
    public static final int m1;
    public static final int m2;
    public static final int m3;
    public static final int n;
    public static final int n0;
    public static final int n2;
    public static final int n3;
    public static final int o;
    public static final int o0;
    public static final int o1;
    public static final int o3;
    public static final int p;
    public static final int p0;
    public static final int p1;
    public static final int p2;
    public static final int p3;
    public static final int q;
    public static final int q0;
    public static final int q1;
    public static final int q2;
    public static final int q3;
    public static final int r;
    public static final int r0;
    public static final int r1;
    public static final int r2;
    public static final int r3;
    public static final int s;
    public static final int s0;
    public static final int s1;
    public static final int s2;
    public static final int s3;
    public static final int t0;
    public static final int t1;
    public static final int t2;
    public static final int t3;
    public static final int u;
    public static final int u1;
    public static final int u3;
    public static final int v0;
    public static final int v1;
    public static final int v2;
    public static final int v3;
    public static final int w;
    public static final int w0;
    public static final int w1;
    public static final int w2;
    public static final int w3;
    public static final int x0;
    public static final int x1;
    public static final int x2;
    public static final int x3;
    public static final int y;
    public static final int y0;
    public static final int y1;
    public static final int y2;
    public static final int y3;
    public static final int z;
    public static final int z0;
    public static final int z1;
    public static final int z2;
    public static final int z3;
    /**
     * Every array, checked one by one, lists its entries in strictly ascending order, so wherever
     * an array mixes both value bands the lower band comes first.
     */
    public static final int[] a;
    public static final int[] t;
    public static final int[] v;
    public static final int[] x;
    public static final int[] D;
    public static final int[] M;
    public static final int[] Q;
    public static final int[] V;
    public static final int[] d0;
    public static final int[] u0;
    public static final int[] J0;
    public static final int[] L0;
    public static final int[] Q0;
    public static final int[] a1;
    public static final int[] d1;
    public static final int[] g1;
    public static final int[] n1;
    public static final int[] L1;
    public static final int[] Q1;
    public static final int[] T1;
    public static final int[] W1;
    public static final int[] o2;
    public static final int[] u2;
    public static final int[] J2;
    public static final int[] W2;
    public static final int[] A3;
    public static final int[] D3;
    public static final int[] H3;

    static {
        // Values repeat across unrelated names: 3 goes to A, H, P, U, Z, e, Z2, a2 and others, so
        // a value alone does not identify the field it came from.
        A = 3;
        // A0 to I0 run from 116 to 124 without gaps; 124 is the largest scalar and the last index
        // of u0, which holds 125 entries.
        A0 = 116;
        // A1 to K1 continue the run that starts at o1 = 0 and reaches z1 = 11, giving 23
        // consecutive values, 0 to 22, across letters o to z and then A to K; n1 holds 23 entries,
        // indices 0 to 22.
        A1 = 12;
        // A2 to I2 continue v2 to z2 (0 to 4) as 5 to 13, fourteen consecutive values that match
        // the fourteen entries of u2.
        A2 = 5;
        B = 4;
        B0 = 117;
        B1 = 13;
        B2 = 6;
        B3 = 0;
        C = 5;
        C0 = 118;
        C1 = 14;
        C2 = 7;
        C3 = 4;
        D0 = 119;
        D1 = 15;
        D2 = 8;
        // E through L take 0 to 7 in order, the same span as the indices of the eight-entry array
        // D.
        E = 0;
        E0 = 120;
        E1 = 16;
        E2 = 9;
        E3 = 0;
        F = 1;
        F0 = 121;
        F1 = 17;
        F2 = 10;
        F3 = 1;
        G = 2;
        G0 = 122;
        G1 = 18;
        G2 = 11;
        G3 = 2;
        H = 3;
        H0 = 123;
        H1 = 19;
        H2 = 12;
        I = 4;
        I0 = 124;
        I1 = 20;
        I2 = 13;
        I3 = 0;
        J = 5;
        J1 = 21;
        J3 = 1;
        K = 6;
        // K2 to P2 restart the 2-suffixed values at 0 and run to 5, then Q2 to V2 resume at 10
        // rather than 6, so a suffix group is not one continuous sequence.
        K0 = 0;
        K1 = 22;
        K2 = 0;
        K3 = 2;
        L = 7;
        L2 = 1;
        M0 = 0;
        M1 = 1;
        M2 = 2;
        N = 1;
        N0 = 1;
        N1 = 5;
        N2 = 3;
        O = 2;
        O0 = 2;
        O1 = 7;
        O2 = 4;
        P = 3;
        P0 = 3;
        P1 = 8;
        P2 = 5;
        Q2 = 10;
        R = 0;
        R0 = 0;
        R1 = 0;
        R2 = 11;
        S = 1;
        S0 = 1;
        S1 = 2;
        S2 = 12;
        T = 2;
        T0 = 2;
        T2 = 13;
        U = 3;
        U0 = 3;
        U1 = 0;
        U2 = 14;
        V0 = 4;
        V1 = 1;
        V2 = 15;
        W = 0;
        W0 = 5;
        X = 1;
        X0 = 6;
        X1 = 0;
        X2 = 0;
        Y = 2;
        Y0 = 7;
        Y1 = 1;
        Y2 = 2;
        Z = 3;
        Z0 = 8;
        Z1 = 2;
        Z2 = 3;
        a0 = 4;
        a2 = 3;
        // a3 to z3 run from 4 to 29 with no gaps, 26 values for 26 letters; 29 is the last index
        // of W2, which holds 30 entries.
        a3 = 4;
        // b, c, d and e take 0 to 3, and from f the unsuffixed lowercase values climb with gaps
        // (7, 9, 10, 12 and so on) up to s = 28, the last index of the 29-entry array a.
        b = 0;
        b0 = 5;
        b1 = 0;
        b2 = 4;
        b3 = 5;
        c = 1;
        c0 = 6;
        c1 = 3;
        c2 = 5;
        c3 = 6;
        d = 2;
        d2 = 6;
        d3 = 7;
        e = 3;
        e0 = 1;
        e1 = 0;
        e2 = 7;
        e3 = 8;
        f = 7;
        f0 = 2;
        f1 = 1;
        f2 = 8;
        f3 = 9;
        g = 9;
        g0 = 3;
        g2 = 9;
        g3 = 10;
        h = 10;
        h0 = 4;
        h1 = 0;
        h2 = 10;
        h3 = 11;
        i = 12;
        i0 = 5;
        i1 = 1;
        i2 = 11;
        i3 = 12;
        j = 13;
        j0 = 6;
        j1 = 2;
        j2 = 12;
        j3 = 13;
        k = 14;
        k0 = 7;
        k1 = 3;
        k2 = 13;
        k3 = 14;
        l = 15;
        l0 = 8;
        l1 = 4;
        l2 = 14;
        l3 = 15;
        m = 17;
        m0 = 9;
        m1 = 5;
        m2 = 15;
        m3 = 16;
        n = 20;
        n0 = 10;
        n2 = 16;
        n3 = 17;
        o = 22;
        o0 = 11;
        o1 = 0;
        o3 = 18;
        p = 25;
        p0 = 12;
        p1 = 1;
        p2 = 0;
        p3 = 19;
        q = 26;
        q0 = 13;
        q1 = 2;
        q2 = 1;
        q3 = 20;
        r = 27;
        r0 = 14;
        r1 = 3;
        r2 = 2;
        r3 = 21;
        s = 28;
        s0 = 17;
        s1 = 4;
        s2 = 3;
        s3 = 22;
        t0 = 18;
        t1 = 5;
        t2 = 4;
        t3 = 23;
        // u, w and y drop back to 0 and z is 2, so the climbing unsuffixed lowercase run stops at
        // s.
        u = 0;
        u1 = 6;
        u3 = 24;
        v0 = 0;
        v1 = 7;
        v2 = 0;
        v3 = 25;
        w = 0;
        w0 = 1;
        w1 = 8;
        w2 = 1;
        w3 = 26;
        // x0 jumps from the 0 and 1 of v0 and w0 to 84, then y0 and z0 continue as 114 and 115
        // before A0 picks up at 116.
        x0 = 84;
        x1 = 9;
        x2 = 2;
        x3 = 27;
        y = 0;
        y0 = 114;
        y1 = 10;
        y2 = 3;
        y3 = 28;
        z = 2;
        z0 = 115;
        z1 = 11;
        z2 = 4;
        z3 = 29;
        // From here each array is built in place, once, during class initialization; a has 29
        // entries laid out in rows of 8, 8, 8 and 5, all from the upper band.
        a = new int[]{2130903105, 2130903113, 2130903114, 2130903285, 2130903286, 2130903287, 2130903288, 2130903289,
                2130903290, 2130903328, 2130903345, 2130903346, 2130903384, 2130903495, 2130903501, 2130903538,
                2130903539, 2130903542, 2130903552, 2130903583, 2130903699, 2130903767, 2130903828, 2130903839,
                2130903840, 2130904052, 2130904055, 2130904151, 2130904161};
        // t and v hold a single lower-band entry each, and J0 further down holds a single
        // upper-band entry.
        t = new int[]{16842931};
        v = new int[]{16843071};
        // x shares five of its six entries with a; only 2130903249 is absent from a.
        x = new int[]{2130903105, 2130903113, 2130903249, 2130903495, 2130904055, 2130904161};
        D = new int[]{16842994, 2130903187, 2130903188, 2130903687, 2130903688, 2130903758, 2130903939, 2130903941};
        M = new int[]{16843033, 2130903956, 2130904149, 2130904150};
        Q = new int[]{16843074, 2130904146, 2130904147, 2130904148};
        // V starts with 16842804, the same first entry as d0, and otherwise stays in the lower
        // band.
        V = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
        // d0 holds 21 entries, and only the first one comes from the lower band.
        d0 = new int[]{16842804, 2130903098, 2130903099, 2130903100, 2130903101, 2130903102, 2130903354, 2130903357,
                2130903358, 2130903361, 2130903365, 2130903366, 2130903367, 2130903368, 2130903436, 2130903471,
                2130903480, 2130903606, 2130903677, 2130904095, 2130904126};
        // u0 is the largest array: 125 entries, laid out as a row of 8, fourteen more rows of 8
        // and a final row of 5, with only its first two entries in the lower band.
        u0 = new int[]{16842839, 16842926, 2130903040, 2130903041, 2130903042, 2130903043, 2130903044, 2130903045,
                2130903046, 2130903047, 2130903048, 2130903049, 2130903050, 2130903051, 2130903052, 2130903054,
                2130903055, 2130903056, 2130903057, 2130903058, 2130903059, 2130903060, 2130903061, 2130903062,
                2130903063, 2130903064, 2130903065, 2130903066, 2130903067, 2130903068, 2130903069, 2130903070,
                2130903074, 2130903079, 2130903080, 2130903081, 2130903082, 2130903096, 2130903158, 2130903180,
                2130903181, 2130903182, 2130903183, 2130903184, 2130903189, 2130903190, 2130903203, 2130903210,
                2130903255, 2130903256, 2130903257, 2130903258, 2130903259, 2130903260, 2130903261, 2130903268,
                2130903269, 2130903275, 2130903298, 2130903342, 2130903343, 2130903344, 2130903347, 2130903349,
                2130903372, 2130903373, 2130903381, 2130903382, 2130903383, 2130903538, 2130903551, 2130903683,
                2130903684, 2130903685, 2130903686, 2130903689, 2130903690, 2130903691, 2130903692, 2130903693,
                2130903694, 2130903695, 2130903696, 2130903697, 2130903795, 2130903796, 2130903797, 2130903827,
                2130903829, 2130903853, 2130903856, 2130903857, 2130903858, 2130903914, 2130903915, 2130903916,
                2130903917, 2130903953, 2130903954, 2130904062, 2130904106, 2130904108, 2130904109, 2130904110,
                2130904112, 2130904113, 2130904114, 2130904115, 2130904119, 2130904120, 2130904237, 2130904238,
                2130904239, 2130904240, 2130904274, 2130904294, 2130904295, 2130904296, 2130904297, 2130904298,
                2130904299, 2130904300, 2130904301, 2130904302, 2130904303};
        J0 = new int[]{2130903083};
        L0 = new int[]{16843015, 2130903185, 2130903191, 2130903192};
        Q0 = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130903346, 2130903348, 2130903738, 2130903935};
        a1 = new int[]{16842931, 16842996, 16842997, 16843137};
        d1 = new int[]{16843436, 16843437};
        g1 = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
        // n1 holds 23 entries, thirteen from the lower band followed by ten from the upper.
        n1 = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
                16843235, 16843236, 16843237, 16843375, 2130903053, 2130903071, 2130903073, 2130903085, 2130903284,
                2130903548, 2130903549, 2130903773, 2130903934, 2130904242};
        L1 = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130903833, 2130904050};
        Q1 = new int[]{16843126, 16843465, 2130903784};
        T1 = new int[]{2130903788, 2130903794};
        // W1 holds 17 entries, four from the lower band and then thirteen from the upper.
        W1 = new int[]{16842970, 16843039, 16843296, 16843364, 2130903242, 2130903276, 2130903337, 2130903487,
                2130903550, 2130903607, 2130903844, 2130903845, 2130903912, 2130903913, 2130904051, 2130904059,
                2130904276};
        o2 = new int[]{16842930, 16843126, 16843131, 16843362, 2130903828};
        // u2 has 14 entries, three from the lower band and then eleven from the upper.
        u2 = new int[]{16843044, 16843045, 16843074, 2130903938, 2130903955, 2130904060, 2130904061, 2130904063,
                2130904140, 2130904141, 2130904142, 2130904249, 2130904254, 2130904255};
        // All four upper-band entries of J2 (2130903471, 2130903480, 2130904095, 2130904126) also
        // appear in d0.
        J2 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
                16843108, 16843692, 16844165, 2130903471, 2130903480, 2130904095, 2130904126};
        // W2 has 30 entries in rows of 8, 8, 8 and 6, two from the lower band and 28 from the
        // upper, and it shares values with a, such as 2130903285 through 2130903290.
        W2 = new int[]{16842927, 16843072, 2130903186, 2130903250, 2130903251, 2130903285, 2130903286, 2130903287,
                2130903288, 2130903289, 2130903290, 2130903699, 2130903700, 2130903731, 2130903739, 2130903765,
                2130903766, 2130903828, 2130904052, 2130904053, 2130904054, 2130904151, 2130904153, 2130904154,
                2130904155, 2130904156, 2130904157, 2130904158, 2130904159, 2130904160};
        A3 = new int[]{16842752, 16842970, 2130903790, 2130903793, 2130904134};
        D3 = new int[]{16842964, 2130903115, 2130903116};
        // H3 is the last array built; it shares 16842994 with D, and it shares 16842960 with both
        // g1 and n1.
        H3 = new int[]{16842960, 16842994, 16842995};
    }
}
