package app.res;

// Attribute resource id arrays, and index constants into them.
public final class ResourceIds {
    /**
     * Each RES_ constant is a zero-based position inside one of the STYLEABLE_ arrays below, and
     * nothing in this class ties a constant to a particular array. Whoever reads a value picks the
     * array, and the pair only makes sense together. These are constant expressions, so their
     * values are copied into every class that reads them when that class is built. A changed value
     * therefore reaches a caller only after the caller is rebuilt as well.
     */
    public static final int RES_A0 = 18;
    /**
     * An index works only with an array longer than its value. RES_A2 = 3 fits STYLEABLE_t, which
     * has 4 entries and accepts 0 to 3. The same 3 used with the one-entry STYLEABLE_b throws
     * ArrayIndexOutOfBoundsException, because that array accepts only 0.
     */
    public static final int RES_A2 = 3;
    public static final int RES_A3 = 1;
    public static final int RES_A5 = 10;
    public static final int RES_A6 = 19;
    /**
     * RES_B0 and RES_A6 hold the same value, 19. Equal values under different names do not mean
     * the constants are interchangeable: each picks whatever id sits at position 19 of the array
     * it is paired with, and that id differs from array to array.
     */
    public static final int RES_B0 = 19;
    public static final int RES_B1 = 0;
    public static final int RES_B2 = 4;
    public static final int RES_B3 = 2;
    public static final int RES_B5 = 11;
    public static final int RES_B6 = 20;
    public static final int RES_C0 = 20;
    public static final int RES_C1 = 1;
    public static final int RES_C2 = 5;
    public static final int RES_C5 = 12;
    public static final int RES_C6 = 21;
    /**
     * Many constants here are 0 (RES_D, RES_D3, RES_D4, RES_E1 and others), and each selects the
     * first entry of its array. An empty array such as STYLEABLE_d has no first entry, so even 0
     * throws there.
     */
    public static final int RES_D = 0;
    public static final int RES_D0 = 21;
    public static final int RES_D2 = 6;
    public static final int RES_D3 = 0;
    public static final int RES_D4 = 0;
    public static final int RES_D5 = 13;
    public static final int RES_D6 = 22;
    public static final int RES_E = 1;
    public static final int RES_E0 = 22;
    public static final int RES_E1 = 0;
    public static final int RES_E2 = 7;
    public static final int RES_E3 = 1;
    public static final int RES_E5 = 14;
    public static final int RES_E6 = 23;
    public static final int RES_F = 2;
    public static final int RES_F0 = 23;
    public static final int RES_F1 = 1;
    public static final int RES_F2 = 8;
    public static final int RES_F3 = 2;
    public static final int RES_F4 = 0;
    public static final int RES_F5 = 15;
    public static final int RES_F6 = 24;
    public static final int RES_G = 3;
    public static final int RES_G0 = 24;
    public static final int RES_G1 = 2;
    public static final int RES_G2 = 9;
    public static final int RES_G5 = 16;
    public static final int RES_G6 = 25;
    public static final int RES_H = 4;
    public static final int RES_H0 = 25;
    public static final int RES_H1 = 3;
    public static final int RES_H2 = 10;
    public static final int RES_H5 = 17;
    public static final int RES_H6 = 26;
    public static final int RES_I = 5;
    public static final int RES_I0 = 26;
    public static final int RES_I1 = 4;
    public static final int RES_I2 = 11;
    public static final int RES_I3 = 0;
    public static final int RES_I4 = 0;
    public static final int RES_I5 = 18;
    public static final int RES_I6 = 27;
    public static final int RES_J = 6;
    public static final int RES_J0 = 27;
    public static final int RES_J1 = 5;
    public static final int RES_J2 = 12;
    public static final int RES_J3 = 1;
    public static final int RES_J4 = 1;
    public static final int RES_J5 = 19;
    public static final int RES_J6 = 28;
    public static final int RES_K0 = 28;
    public static final int RES_K1 = 6;
    public static final int RES_K2 = 13;
    public static final int RES_K3 = 2;
    public static final int RES_K4 = 2;
    public static final int RES_K5 = 20;
    public static final int RES_K6 = 29;
    public static final int RES_L0 = 29;
    public static final int RES_L1 = 7;
    public static final int RES_L2 = 14;
    public static final int RES_L4 = 3;
    public static final int RES_L5 = 21;
    public static final int RES_L6 = 30;
    public static final int RES_M0 = 30;
    public static final int RES_M1 = 8;
    public static final int RES_M2 = 15;
    public static final int RES_M4 = 4;
    public static final int RES_M5 = 22;
    public static final int RES_M6 = 31;
    public static final int RES_N0 = 31;
    public static final int RES_N1 = 9;
    public static final int RES_N2 = 16;
    public static final int RES_N4 = 5;
    public static final int RES_N5 = 23;
    public static final int RES_N6 = 32;
    /**
     * The letter-only names do not count up in one run. RES_D through RES_J go 0 to 6, and then
     * RES_O restarts at 0 and climbs to RES_Z = 11. A constant's value cannot be worked out from
     * its neighbours' names; read it from its declaration.
     */
    public static final int RES_O = 0;
    public static final int RES_O0 = 32;
    public static final int RES_O1 = 10;
    public static final int RES_O2 = 19;
    public static final int RES_O4 = 6;
    public static final int RES_O5 = 24;
    public static final int RES_O6 = 33;
    public static final int RES_P = 1;
    public static final int RES_P0 = 33;
    public static final int RES_P1 = 11;
    public static final int RES_P2 = 20;
    public static final int RES_P4 = 7;
    public static final int RES_P5 = 25;
    public static final int RES_P6 = 34;
    public static final int RES_Q = 2;
    public static final int RES_Q0 = 34;
    public static final int RES_Q1 = 12;
    public static final int RES_Q4 = 8;
    public static final int RES_Q6 = 35;
    public static final int RES_R = 3;
    public static final int RES_R0 = 35;
    /**
     * Values sharing the suffix 1 skip numbers. RES_Q1 is 12 and RES_R1 is 15, so no constant with
     * that suffix holds 13 or 14. Later, RES_U1 drops back to 0. A gap or restart just means no
     * constant here names those positions.
     */
    public static final int RES_R1 = 15;
    public static final int RES_R2 = 0;
    public static final int RES_R4 = 9;
    public static final int RES_R5 = 0;
    public static final int RES_R6 = 36;
    public static final int RES_S = 4;
    public static final int RES_S0 = 36;
    public static final int RES_S1 = 16;
    public static final int RES_S2 = 1;
    public static final int RES_S5 = 1;
    public static final int RES_S6 = 37;
    public static final int RES_T = 5;
    public static final int RES_T0 = 37;
    public static final int RES_T2 = 2;
    public static final int RES_T5 = 2;
    public static final int RES_T6 = 38;
    public static final int RES_U = 6;
    /**
     * RES_T0 is 37 and RES_U0 is 39, so 38 has no suffix-0 name. RES_T6 happens to hold 38, which
     * again shows that a shared value says nothing about which array a constant belongs with.
     */
    public static final int RES_U0 = 39;
    public static final int RES_U1 = 0;
    public static final int RES_U5 = 3;
    public static final int RES_U6 = 39;
    public static final int RES_V = 7;
    public static final int RES_V0 = 40;
    public static final int RES_V2 = 1;
    public static final int RES_V5 = 4;
    public static final int RES_V6 = 40;
    public static final int RES_W = 8;
    public static final int RES_W0 = 41;
    public static final int RES_W1 = 9;
    public static final int RES_W2 = 2;
    public static final int RES_W4 = 0;
    public static final int RES_W5 = 5;
    public static final int RES_W6 = 41;
    public static final int RES_X = 9;
    public static final int RES_X1 = 10;
    public static final int RES_X2 = 3;
    public static final int RES_X3 = 0;
    public static final int RES_X4 = 1;
    public static final int RES_X5 = 6;
    /**
     * RES_X6 = 42 needs an array of at least 43 entries. STYLEABLE_h0 has 42 entries (positions 0
     * to 41), so pairing the two would throw. The long arrays such as STYLEABLE_B or STYLEABLE_r1
     * have room for it.
     */
    public static final int RES_X6 = 42;
    public static final int RES_Y = 10;
    public static final int RES_Y0 = 0;
    public static final int RES_Y2 = 4;
    public static final int RES_Y3 = 1;
    public static final int RES_Y4 = 2;
    public static final int RES_Y5 = 7;
    public static final int RES_Y6 = 43;
    public static final int RES_Z = 11;
    public static final int RES_Z0 = 1;
    public static final int RES_Z2 = 6;
    public static final int RES_Z3 = 2;
    public static final int RES_Z4 = 3;
    public static final int RES_Z5 = 8;
    public static final int RES_Z6 = 44;
    public static final int RES_a0 = 12;
    public static final int RES_a1 = 2;
    public static final int RES_a3 = 7;
    public static final int RES_a4 = 3;
    public static final int RES_a5 = 4;
    public static final int RES_a6 = 9;
    /**
     * The suffix-7 lowercase names start here at 45 and rise by one each up to RES_j7 = 54. RES_k7
     * then jumps to 57, so positions 55 and 56 have no name in that run.
     */
    public static final int RES_a7 = 45;
    public static final int RES_b0 = 13;
    public static final int RES_b1 = 3;
    public static final int RES_b2 = 0;
    public static final int RES_b3 = 8;
    public static final int RES_b4 = 4;
    public static final int RES_b5 = 5;
    public static final int RES_b6 = 10;
    public static final int RES_b7 = 46;
    public static final int RES_c0 = 14;
    public static final int RES_c1 = 4;
    public static final int RES_c2 = 1;
    public static final int RES_c3 = 9;
    public static final int RES_c4 = 5;
    public static final int RES_c5 = 6;
    public static final int RES_c6 = 12;
    public static final int RES_c7 = 47;
    public static final int RES_d0 = 15;
    public static final int RES_d1 = 5;
    public static final int RES_d2 = 2;
    public static final int RES_d4 = 6;
    public static final int RES_d5 = 7;
    public static final int RES_d6 = 14;
    public static final int RES_d7 = 48;
    public static final int RES_e0 = 16;
    public static final int RES_e1 = 6;
    public static final int RES_e3 = 0;
    public static final int RES_e4 = 7;
    public static final int RES_e7 = 49;
    public static final int RES_f3 = 1;
    public static final int RES_f4 = 8;
    public static final int RES_f6 = 0;
    public static final int RES_f7 = 50;
    public static final int RES_g3 = 2;
    public static final int RES_g4 = 9;
    public static final int RES_g7 = 51;
    public static final int RES_h1 = 0;
    public static final int RES_h3 = 3;
    public static final int RES_h4 = 10;
    public static final int RES_h6 = 0;
    public static final int RES_h7 = 52;
    public static final int RES_i0 = 0;
    public static final int RES_i1 = 1;
    public static final int RES_i3 = 4;
    public static final int RES_i4 = 11;
    public static final int RES_i6 = 1;
    public static final int RES_i7 = 53;
    public static final int RES_j0 = 1;
    public static final int RES_j3 = 5;
    public static final int RES_j4 = 12;
    public static final int RES_j6 = 2;
    public static final int RES_j7 = 54;
    public static final int RES_k0 = 2;
    public static final int RES_k1 = 0;
    public static final int RES_k3 = 6;
    public static final int RES_k4 = 13;
    public static final int RES_k6 = 3;
    public static final int RES_k7 = 57;
    public static final int RES_l = 0;
    public static final int RES_l0 = 3;
    public static final int RES_l1 = 1;
    public static final int RES_l3 = 7;
    public static final int RES_l4 = 14;
    public static final int RES_l6 = 4;
    public static final int RES_l7 = 58;
    public static final int RES_m = 1;
    public static final int RES_m0 = 4;
    public static final int RES_m1 = 2;
    public static final int RES_m3 = 8;
    public static final int RES_m4 = 15;
    public static final int RES_m5 = 0;
    public static final int RES_m6 = 5;
    public static final int RES_m7 = 59;
    public static final int RES_n = 2;
    public static final int RES_n0 = 5;
    public static final int RES_n3 = 9;
    public static final int RES_n4 = 16;
    public static final int RES_n5 = 1;
    public static final int RES_n6 = 6;
    public static final int RES_n7 = 60;
    public static final int RES_o = 3;
    public static final int RES_o0 = 6;
    public static final int RES_o4 = 17;
    public static final int RES_o5 = 2;
    public static final int RES_o6 = 7;
    public static final int RES_o7 = 61;
    public static final int RES_p = 4;
    public static final int RES_p0 = 7;
    public static final int RES_p4 = 18;
    public static final int RES_p6 = 8;
    public static final int RES_p7 = 62;
    public static final int RES_q = 5;
    public static final int RES_q0 = 8;
    public static final int RES_q3 = 0;
    public static final int RES_q4 = 19;
    public static final int RES_q5 = 0;
    public static final int RES_q6 = 9;
    public static final int RES_q7 = 63;
    public static final int RES_r = 6;
    public static final int RES_r0 = 9;
    public static final int RES_r3 = 1;
    public static final int RES_r4 = 20;
    public static final int RES_r5 = 1;
    public static final int RES_r6 = 10;
    /**
     * RES_r7 = 64 is the largest value in the class. It needs an array of at least 65 entries.
     * STYLEABLE_B, STYLEABLE_r1, STYLEABLE_s1 and STYLEABLE_u1 qualify, but most arrays below are
     * far shorter and would throw with it.
     */
    public static final int RES_r7 = 64;
    public static final int RES_s = 7;
    public static final int RES_s0 = 10;
    public static final int RES_s5 = 2;
    public static final int RES_s6 = 11;
    public static final int RES_t0 = 11;
    public static final int RES_t3 = 0;
    public static final int RES_t5 = 3;
    public static final int RES_t6 = 12;
    /**
     * RES_t7 restarts at 0 right after the suffix-7 run that ended at 64. One suffix therefore
     * covers two separate ranges, 45 to 64 and 0 to 2, and the suffix alone cannot tell which
     * array a constant is meant for.
     */
    public static final int RES_t7 = 0;
    public static final int RES_u0 = 12;
    public static final int RES_u3 = 1;
    public static final int RES_u5 = 4;
    public static final int RES_u6 = 13;
    public static final int RES_u7 = 1;
    public static final int RES_v = 0;
    public static final int RES_v0 = 13;
    public static final int RES_v2 = 0;
    public static final int RES_v5 = 5;
    public static final int RES_v6 = 14;
    public static final int RES_v7 = 2;
    public static final int RES_w = 1;
    public static final int RES_w0 = 14;
    public static final int RES_w3 = 0;
    public static final int RES_w5 = 6;
    public static final int RES_w6 = 15;
    public static final int RES_x0 = 15;
    public static final int RES_x2 = 0;
    public static final int RES_x3 = 1;
    public static final int RES_x5 = 7;
    public static final int RES_x6 = 16;
    public static final int RES_y0 = 16;
    public static final int RES_y2 = 1;
    public static final int RES_y4 = 0;
    public static final int RES_y5 = 8;
    public static final int RES_y6 = 17;
    public static final int RES_z0 = 17;
    public static final int RES_z2 = 2;
    public static final int RES_z3 = 0;
    public static final int RES_z5 = 9;
    public static final int RES_z6 = 18;
    /**
     * STYLEABLE_a has 29 ids, so valid positions are 0 to 28. The ids rise in value from first to
     * last. The same id can sit at different positions in different arrays: 2130968929 is at
     * position 12 here but at position 3 in STYLEABLE_k. Its position must be read per array.
     * Inserting an id by value shifts every later entry up by one, so any index constant past the
     * insertion point would then select a different id.
     */
    public static final int[] STYLEABLE_a = {2130968649, 2130968657, 2130968658, 2130968833, 2130968834, 2130968835, 2130968836, 2130968837, 2130968838, 2130968877, 2130968901, 2130968902, 2130968929, 2130969040, 2130969047, 2130969055, 2130969056, 2130969059, 2130969079, 2130969102, 2130969222, 2130969330, 2130969392, 2130969399, 2130969400, 2130969533, 2130969537, 2130969653, 2130969665};
    /**
     * This array holds a single id, so 0 is its only valid position. The same value also opens
     * STYLEABLE_w1 and STYLEABLE_p2, and index 0 gives the same id in all three arrays but no
     * other position does.
     */
    public static final int[] STYLEABLE_b = {16842931};
    /**
     * The one id here, 16843071, also opens STYLEABLE_g0 and appears further inside STYLEABLE_r1,
     * STYLEABLE_s1 and STYLEABLE_g6. So the same value is reached through 0 here and through a
     * larger position in those arrays.
     */
    public static final int[] STYLEABLE_c = {16843071};
    /**
     * This array is empty. A loop over its length runs zero times, and reading any position, 0
     * included, throws ArrayIndexOutOfBoundsException. Code that takes a STYLEABLE_ array
     * generically has to handle length 0.
     */
    public static final int[] STYLEABLE_d = new int[0];
    /**
     * The first two ids, 2130968649 and 2130968657, are also the first two of STYLEABLE_a.
     * Positions 0 and 1 therefore select the same ids in both arrays. Position 2 does not: it
     * holds 2130968792 here and 2130968658 there.
     */
    public static final int[] STYLEABLE_e = {2130968649, 2130968657, 2130968792, 2130969040, 2130969537, 2130969665};
    public static final int[] STYLEABLE_f = {2130968955, 2130969086};
    public static final int[] STYLEABLE_g = {16842994, 2130968711, 2130968712, 2130969210, 2130969211, 2130969324, 2130969473, 2130969492};
    /**
     * These six ids match STYLEABLE_g5 element for element, but the two are separate array
     * objects. Comparing them with == gives false, while Arrays.equals gives true. Since final
     * fixes only the reference, storing into an element of one array changes what every reader of
     * that array sees and leaves the other unchanged.
     */
    public static final int[] STYLEABLE_h = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int[] STYLEABLE_i = {16842960, 16843161};
    /**
     * 16843161 is position 0 here, position 1 in STYLEABLE_i and the only entry of STYLEABLE_h5.
     * The index that reaches it depends on which of the three arrays is read.
     */
    public static final int[] STYLEABLE_j = {16843161, 16843849, 16843850, 16843851};
    /**
     * Here the shared id 2130968929 is at position 3, behind three smaller ids. In STYLEABLE_a it
     * is at position 12, and in STYLEABLE_L at position 1.
     */
    public static final int[] STYLEABLE_k = {16842964, 16843919, 16844096, 2130968929, 2130968957, 2130969200, 2130969201, 2130969527};
    public static final int[] STYLEABLE_t = {2130969521, 2130969522, 2130969524, 2130969525};
    public static final int[] STYLEABLE_u = {2130969197, 2130969198};
    public static final int[] STYLEABLE_x = {16843033, 2130969510, 2130969651, 2130969652};
    public static final int[] STYLEABLE_y = {16843074, 2130969646, 2130969647, 2130969648};
    public static final int[] STYLEABLE_z = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    /**
     * The 21 ids take positions 0 to 20. The single smaller value comes first and the larger ids
     * follow in rising order, so position 0 is the only one holding a value below 2130968642.
     */
    public static final int[] STYLEABLE_A = {16842804, 2130968642, 2130968643, 2130968644, 2130968645, 2130968646, 2130968910, 2130968911, 2130968912, 2130968913, 2130968915, 2130968916, 2130968917, 2130968918, 2130968982, 2130969012, 2130969023, 2130969125, 2130969203, 2130969584, 2130969619};
    /**
     * This is one of the longest arrays here. Its ids rise in value throughout, so an added id has
     * to go in by value. That shifts every later position by one, and each index constant used
     * with this array past that point must move with it.
     */
    public static final int[] STYLEABLE_B = {16842839, 16842926, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968611, 2130968615, 2130968618, 2130968619, 2130968620, 2130968621, 2130968640, 2130968686, 2130968704, 2130968705, 2130968706, 2130968707, 2130968708, 2130968714, 2130968715, 2130968740, 2130968749, 2130968800, 2130968801, 2130968802, 2130968803, 2130968804, 2130968805, 2130968806, 2130968813, 2130968814, 2130968821, 2130968848, 2130968898, 2130968899, 2130968900, 2130968903, 2130968905, 2130968921, 2130968922, 2130968926, 2130968927, 2130968928, 2130969055, 2130969072, 2130969206, 2130969207, 2130969208, 2130969209, 2130969212, 2130969213, 2130969214, 2130969215, 2130969216, 2130969217, 2130969218, 2130969219, 2130969220, 2130969362, 2130969363, 2130969364, 2130969391, 2130969393, 2130969409, 2130969411, 2130969412, 2130969413, 2130969445, 2130969446, 2130969447, 2130969448, 2130969502, 2130969503, 2130969548, 2130969595, 2130969597, 2130969598, 2130969599, 2130969601, 2130969602, 2130969603, 2130969604, 2130969613, 2130969614, 2130969678, 2130969679, 2130969680, 2130969681, 2130969724, 2130969745, 2130969746, 2130969747, 2130969748, 2130969749, 2130969750, 2130969751, 2130969752, 2130969753, 2130969754};
    public static final int[] STYLEABLE_C = {2130968650, 2130968662, 2130968664, 2130969057, 2130969272, 2130969337, 2130969722};
    public static final int[] STYLEABLE_K = {16843065, 2130969045, 2130969080, 2130969285, 2130969464, 2130969466, 2130969689, 2130969692, 2130969694};
    /**
     * The last three ids, 2130969355, 2130969357 and 2130969358, sit at positions 8, 9 and 10
     * here. In STYLEABLE_N the same three are at positions 12, 13 and 14, and in STYLEABLE_h2 at
     * 0, 1 and 2. One index constant cannot serve all three arrays for these ids.
     */
    public static final int[] STYLEABLE_L = {2130968659, 2130968929, 2130968969, 2130968970, 2130968971, 2130968972, 2130968973, 2130969048, 2130969355, 2130969357, 2130969358};
    public static final int[] STYLEABLE_M = {2130969097};
    /**
     * There are 18 ids at positions 0 to 17. Two smaller values lead, which pushes the shared
     * 2130968659 to position 2 here, while it is at position 0 in STYLEABLE_L.
     */
    public static final int[] STYLEABLE_N = {16843039, 16843840, 2130968659, 2130968673, 2130968674, 2130968675, 2130968676, 2130968677, 2130968679, 2130968680, 2130968681, 2130969031, 2130969355, 2130969357, 2130969358, 2130969361, 2130969458, 2130969461};
    public static final int[] STYLEABLE_f0 = {2130968622};
    public static final int[] STYLEABLE_g0 = {16843071, 16843072, 2130968718, 2130968719, 2130968720, 2130968722, 2130968723, 2130968724, 2130968839, 2130968840, 2130968842, 2130968843, 2130968845};
    /**
     * With 42 ids, the valid positions run 0 to 41. The seven smaller values fill positions 0 to
     * 6, so the first larger id, 2130968743, is at position 7.
     */
    public static final int[] STYLEABLE_h0 = {16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968743, 2130968744, 2130968747, 2130968748, 2130968750, 2130968751, 2130968752, 2130968754, 2130968755, 2130968756, 2130968757, 2130968758, 2130968759, 2130968760, 2130968765, 2130968766, 2130968767, 2130968769, 2130968785, 2130968786, 2130968787, 2130968788, 2130968789, 2130968790, 2130968791, 2130968944, 2130969046, 2130969060, 2130969064, 2130969427, 2130969458, 2130969461, 2130969469, 2130969615, 2130969624};
    public static final int[] STYLEABLE_X0 = {2130968742, 2130968761, 2130968762, 2130968763, 2130969449, 2130969493, 2130969494};
    public static final int[] STYLEABLE_f1 = {2130969081, 2130969083, 2130969085};
    public static final int[] STYLEABLE_g1 = {2130968781, 2130968784};
    public static final int[] STYLEABLE_j1 = {2130968782, 2130969264, 2130969450};
    public static final int[] STYLEABLE_n1 = {2130968796, 2130968797, 2130968846, 2130968959, 2130968960, 2130968961, 2130968962, 2130968963, 2130968964, 2130968965, 2130968968, 2130969025, 2130969276, 2130969435, 2130969437, 2130969528, 2130969653, 2130969655, 2130969656, 2130969677};
    public static final int[] STYLEABLE_o1 = {2130969134, 2130969135};
    public static final int[] STYLEABLE_p1 = {16843173, 16843551, 2130968623};
    public static final int[] STYLEABLE_q1 = {16843015, 2130968709, 2130968716, 2130968717};
    /**
     * This array and STYLEABLE_u1 agree for their first 13 positions, 0 to 12. STYLEABLE_u1 then
     * inserts 16843189 and 16843190, so 16843551 is at position 13 here but at position 15 there.
     * Each index constant has to match the array it is used with.
     */
    public static final int[] STYLEABLE_r1 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968627, 2130968628, 2130968667, 2130968668, 2130968669, 2130968739, 2130968828, 2130968829, 2130968909, 2130968992, 2130968993, 2130968994, 2130968995, 2130968996, 2130968997, 2130968998, 2130968999, 2130969000, 2130969001, 2130969002, 2130969003, 2130969004, 2130969006, 2130969007, 2130969008, 2130969009, 2130969010, 2130969136, 2130969137, 2130969138, 2130969139, 2130969140, 2130969141, 2130969142, 2130969143, 2130969144, 2130969145, 2130969146, 2130969147, 2130969148, 2130969149, 2130969150, 2130969151, 2130969152, 2130969153, 2130969154, 2130969155, 2130969156, 2130969157, 2130969158, 2130969159, 2130969160, 2130969161, 2130969162, 2130969163, 2130969164, 2130969165, 2130969166, 2130969167, 2130969168, 2130969169, 2130969170, 2130969171, 2130969172, 2130969173, 2130969174, 2130969175, 2130969176, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181, 2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 2130969188, 2130969189, 2130969190, 2130969191, 2130969194, 2130969199, 2130969318, 2130969319, 2130969370, 2130969377, 2130969385, 2130969403, 2130969404, 2130969405, 2130969697, 2130969699, 2130969701, 2130969732};
    /**
     * This array overlaps heavily with STYLEABLE_r1 but adds and drops small values near the
     * front, so the long shared run of larger ids starts at a different position here. Indexes
     * cannot be carried over between the two.
     */
    public static final int[] STYLEABLE_s1 = {16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968667, 2130968668, 2130968669, 2130968739, 2130968774, 2130968775, 2130968776, 2130968777, 2130968778, 2130968825, 2130968828, 2130968829, 2130968992, 2130968993, 2130968994, 2130968995, 2130968996, 2130968997, 2130968998, 2130968999, 2130969000, 2130969001, 2130969002, 2130969003, 2130969004, 2130969006, 2130969007, 2130969008, 2130969009, 2130969010, 2130969128, 2130969136, 2130969137, 2130969138, 2130969139, 2130969140, 2130969141, 2130969142, 2130969143, 2130969144, 2130969145, 2130969146, 2130969147, 2130969148, 2130969149, 2130969150, 2130969151, 2130969152, 2130969153, 2130969154, 2130969155, 2130969156, 2130969157, 2130969158, 2130969159, 2130969160, 2130969161, 2130969162, 2130969163, 2130969164, 2130969165, 2130969166, 2130969167, 2130969168, 2130969169, 2130969170, 2130969171, 2130969172, 2130969173, 2130969174, 2130969175, 2130969176, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181, 2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 2130969188, 2130969189, 2130969190, 2130969191, 2130969194, 2130969195, 2130969199};
    public static final int[] STYLEABLE_t1 = {2130968831, 2130969381};
    /**
     * The two extra ids at positions 13 and 14 move every later shared id two places further along
     * than in STYLEABLE_r1. This array also omits some ids present there, so the offset between
     * the two arrays changes again further in.
     */
    public static final int[] STYLEABLE_u1 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968627, 2130968628, 2130968667, 2130968668, 2130968669, 2130968739, 2130968824, 2130968828, 2130968829, 2130968895, 2130968909, 2130968992, 2130968993, 2130968994, 2130968995, 2130968996, 2130968997, 2130968998, 2130968999, 2130969000, 2130969001, 2130969002, 2130969003, 2130969004, 2130969006, 2130969007, 2130969008, 2130969009, 2130969010, 2130969136, 2130969137, 2130969138, 2130969139, 2130969140, 2130969141, 2130969142, 2130969143, 2130969144, 2130969145, 2130969146, 2130969147, 2130969148, 2130969149, 2130969150, 2130969151, 2130969152, 2130969153, 2130969155, 2130969156, 2130969157, 2130969158, 2130969159, 2130969160, 2130969161, 2130969162, 2130969163, 2130969164, 2130969165, 2130969166, 2130969167, 2130969168, 2130969169, 2130969170, 2130969171, 2130969172, 2130969173, 2130969174, 2130969175, 2130969176, 2130969178, 2130969179, 2130969180, 2130969181, 2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 2130969188, 2130969189, 2130969190, 2130969191, 2130969194, 2130969199, 2130969318, 2130969319, 2130969370, 2130969377, 2130969385, 2130969405, 2130969699, 2130969701};
    public static final int[] STYLEABLE_v1 = {2130969121, 2130969526};
    public static final int[] STYLEABLE_w1 = {16842931, 2130969131, 2130969132, 2130969133, 2130969182, 2130969192, 2130969193};
    public static final int[] STYLEABLE_x1 = {2130968638, 2130968871, 2130968872, 2130968873, 2130968874, 2130968875, 2130968876, 2130968878, 2130968879, 2130968880, 2130969282};
    public static final int[] STYLEABLE_y1 = {2130968636, 2130968637, 2130968665, 2130968799, 2130968914, 2130969030, 2130969501, 2130969634};
    public static final int[] STYLEABLE_z1 = {2130968795, 2130968929, 2130968966, 2130969046, 2130969469, 2130969490};
    public static final int[] STYLEABLE_A1 = {2130968671, 2130968672};
    public static final int[] STYLEABLE_D1 = {16842766, 2130968659, 2130968660, 2130968685, 2130968929, 2130968944, 2130968974, 2130968975, 2130969046, 2130969058, 2130969275, 2130969398, 2130969427, 2130969458, 2130969461, 2130969469, 2130969714};
    public static final int[] STYLEABLE_T1 = {2130968671};
    public static final int[] STYLEABLE_V1 = {16842927, 2130968983, 2130968984, 2130968985, 2130968986, 2130968987, 2130968988, 2130968989, 2130968990, 2130969111, 2130969204};
    public static final int[] STYLEABLE_Y1 = {2130969014, 2130969015, 2130969016, 2130969017, 2130969018, 2130969019, 2130969020};
    public static final int[] STYLEABLE_Z1 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969011, 2130969022, 2130969023, 2130969024, 2130969706};
    public static final int[] STYLEABLE_a2 = {16843017, 16843264, 2130969027};
    public static final int[] STYLEABLE_e2 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] STYLEABLE_f2 = {16843173, 16844052};
    public static final int[] STYLEABLE_g2 = {2130968625, 2130968682, 2130968702, 2130968847, 2130968868, 2130969073, 2130969074, 2130969075, 2130969076, 2130969353, 2130969429, 2130969430, 2130969431, 2130969734};
    public static final int[] STYLEABLE_h2 = {2130969355, 2130969357, 2130969358, 2130969361};
    public static final int[] STYLEABLE_i2 = {16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968870, 2130969029, 2130969318, 2130969320, 2130969697, 2130969699, 2130969701};
    /**
     * This array and STYLEABLE_l2 match at positions 0 to 15. At 16 this one holds 2130969736
     * while STYLEABLE_l2 holds 2130969735. From there to the end the ids here sit one value
     * higher, and this array ends with 2130969740, which STYLEABLE_l2 lacks.
     */
    public static final int[] STYLEABLE_j2 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968870, 2130969029, 2130969318, 2130969320, 2130969699, 2130969701, 2130969736, 2130969737, 2130969738, 2130969739, 2130969740};
    public static final int[] STYLEABLE_k2 = {2130968870, 2130968909, 2130969029, 2130969119, 2130969320, 2130969370, 2130969372, 2130969373, 2130969374, 2130969375, 2130969495, 2130969699};
    /**
     * Both this array and STYLEABLE_j2 have 21 entries. The same position past 15 yields different
     * ids in the two, as shown at position 16.
     */
    public static final int[] STYLEABLE_l2 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968870, 2130969029, 2130969318, 2130969320, 2130969699, 2130969701, 2130969735, 2130969736, 2130969737, 2130969738, 2130969739};
    public static final int[] STYLEABLE_m2 = {2130969029, 2130969320, 2130969321, 2130969322, 2130969345, 2130969347, 2130969348, 2130969703, 2130969704, 2130969705, 2130969726, 2130969727, 2130969728};
    /**
     * The long run of larger ids matches STYLEABLE_r1 in part, but this array skips 2130969170 in
     * that run. So ids after the gap sit one position earlier relative to where the run began.
     */
    public static final int[] STYLEABLE_n2 = {16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702, 2130968667, 2130968668, 2130968669, 2130968739, 2130968828, 2130968829, 2130969136, 2130969137, 2130969138, 2130969139, 2130969140, 2130969141, 2130969142, 2130969143, 2130969144, 2130969145, 2130969146, 2130969147, 2130969148, 2130969149, 2130969150, 2130969151, 2130969152, 2130969153, 2130969154, 2130969155, 2130969156, 2130969157, 2130969158, 2130969159, 2130969160, 2130969161, 2130969162, 2130969163, 2130969164, 2130969165, 2130969166, 2130969167, 2130969168, 2130969169, 2130969171, 2130969172, 2130969173, 2130969174, 2130969175, 2130969176, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181, 2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 2130969188, 2130969189, 2130969190, 2130969191, 2130969194, 2130969199, 2130969274, 2130969278, 2130969284, 2130969288};
    public static final int[] STYLEABLE_o2 = {16842927, 16842948, 16843046, 16843047, 16843048, 2130968902, 2130968904, 2130969279, 2130969467};
    public static final int[] STYLEABLE_p2 = {16842931, 16842996, 16842997, 16843137};
    public static final int[] STYLEABLE_q2 = {2130969078, 2130969082};
    public static final int[] STYLEABLE_r2 = {16843436, 16843437};
    public static final int[] STYLEABLE_s2 = {2130968652, 2130968653, 2130968654, 2130968655};
    public static final int[] STYLEABLE_t2 = {2130969241, 2130969242, 2130969243, 2130969244, 2130969245};
    public static final int[] STYLEABLE_u2 = {16843296};
    public static final int[] STYLEABLE_w2 = {16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968659, 2130968660, 2130968856, 2130968929, 2130969059, 2130969061, 2130969062, 2130969063, 2130969065, 2130969066, 2130969427, 2130969458, 2130969461, 2130969529, 2130969530};
    public static final int[] STYLEABLE_Q2 = {2130968741, 2130969449, 2130969494};
    public static final int[] STYLEABLE_U2 = {16843277, 2130968883, 2130968884, 2130968885, 2130968886, 2130969335, 2130969410, 2130969755, 2130969756, 2130969757};
    public static final int[] STYLEABLE_d3 = {16843191, 16843192, 16843193, 16843194, 2130969095, 2130969104, 2130969105, 2130969112, 2130969113, 2130969117};
    public static final int[] STYLEABLE_o3 = {16843237, 2130968721, 2130968743, 2130968745, 2130968746, 2130968747, 2130969427, 2130969458, 2130969461, 2130969523, 2130969529, 2130969530};
    /**
     * STYLEABLE_p3 and STYLEABLE_s3 hold the same two ids in the same order as separate objects. A
     * store into an element of one leaves the other as it was.
     */
    public static final int[] STYLEABLE_p3 = {2130968716, 2130969715};
    public static final int[] STYLEABLE_s3 = {2130968716, 2130969715};
    public static final int[] STYLEABLE_v3 = {2130969458, 2130969461};
    /**
     * This array differs from STYLEABLE_C3 only at position 0 (16843958 here, 16842804 there).
     * Positions 1 and 2 give the same ids in both.
     */
    public static final int[] STYLEABLE_y3 = {16843958, 16844159, 2130969203};
    public static final int[] STYLEABLE_C3 = {16842804, 16844159, 2130969203};
    public static final int[] STYLEABLE_G3 = {2130968783, 2130969120};
    public static final int[] STYLEABLE_H3 = {2130969329, 2130969534, 2130969654};
    public static final int[] STYLEABLE_L3 = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    /**
     * The 23 ids take positions 0 to 22. The thirteen smaller values fill 0 to 12, so the first
     * larger id, 2130968592, is at position 13.
     */
    public static final int[] STYLEABLE_M3 = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968592, 2130968612, 2130968614, 2130968624, 2130968832, 2130969065, 2130969066, 2130969338, 2130969465, 2130969683};
    public static final int[] STYLEABLE_N3 = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969397, 2130969531};
    public static final int[] STYLEABLE_O3 = {2130969289, 2130969290, 2130969291, 2130969292, 2130969293, 2130969294};
    public static final int[] STYLEABLE_P3 = {2130968627, 2130968628, 2130968909, 2130969317, 2130969319, 2130969370, 2130969403, 2130969404, 2130969405, 2130969699};
    public static final int[] STYLEABLE_Q3 = {2130969346, 2130969349};
    public static final int[] STYLEABLE_R3 = {2130968633, 2130968869, 2130969128, 2130969295, 2130969318, 2130969470};
    public static final int[] STYLEABLE_S3 = {2130968888, 2130969129};
    public static final int[] STYLEABLE_T3 = {2130969581, 2130969582, 2130969583};
    public static final int[] STYLEABLE_U3 = {2130968659, 2130968929, 2130969094, 2130969099, 2130969100, 2130969103, 2130969115, 2130969116, 2130969117, 2130969124, 2130969280};
    public static final int[] STYLEABLE_V3 = {2130969037, 2130969281};
    /**
     * The 23 ids take positions 0 to 22. Three smaller values come first, so 2130968929 is at
     * position 3 here, the same position it holds in STYLEABLE_k.
     */
    public static final int[] STYLEABLE_W3 = {16842964, 16842973, 16843039, 2130968929, 2130969037, 2130969094, 2130969096, 2130969098, 2130969099, 2130969100, 2130969101, 2130969104, 2130969105, 2130969106, 2130969107, 2130969108, 2130969109, 2130969110, 2130969114, 2130969117, 2130969280, 2130969458, 2130969461};
    public static final int[] STYLEABLE_s4 = {2130968780, 2130969579};
    public static final int[] STYLEABLE_t4 = {2130968639, 2130968906, 2130968907, 2130968908, 2130969202, 2130969269, 2130969277, 2130969323, 2130969333, 2130969351, 2130969428, 2130969505, 2130969506, 2130969507, 2130969508, 2130969509, 2130969684, 2130969685, 2130969686};
    public static final int[] STYLEABLE_u4 = {16843126, 16843465, 2130969352};
    public static final int[] STYLEABLE_v4 = {2130969520};
    public static final int[] STYLEABLE_w4 = {16842972, 16843551, 2130969170, 2130969318, 2130969732};
    public static final int[] STYLEABLE_x4 = {2130969264};
    public static final int[] STYLEABLE_z4 = {2130969286, 2130969721};
    public static final int[] STYLEABLE_A4 = {2130969354, 2130969360};
    public static final int[] STYLEABLE_B4 = {16842948, 16842987, 16842993, 2130968976, 2130968977, 2130968978, 2130968979, 2130968980, 2130969130, 2130969425, 2130969500, 2130969511};
    public static final int[] STYLEABLE_C4 = {2130969090};
    public static final int[] STYLEABLE_E4 = {2130968678};
    public static final int[] STYLEABLE_G4 = {16842970, 16843039, 16843296, 16843364, 2130968785, 2130968822, 2130968890, 2130969032, 2130969067, 2130969127, 2130969406, 2130969407, 2130969443, 2130969444, 2130969532, 2130969541, 2130969733};
    public static final int[] STYLEABLE_H4 = {2130968851, 2130968852, 2130968853, 2130968854, 2130968855, 2130968857, 2130968858, 2130968859, 2130968860, 2130968861};
    public static final int[] STYLEABLE_S4 = {2130968839, 2130968840, 2130968841, 2130968842, 2130968843, 2130968844, 2130968845, 2130969458, 2130969461, 2130969529, 2130969530};
    public static final int[] STYLEABLE_T4 = {16842766, 16842788, 16843078, 16843486, 16843487, 2130969034, 2130969035, 2130969122, 2130969123, 2130969635, 2130969636, 2130969637, 2130969638, 2130969639, 2130969643, 2130969644, 2130969645, 2130969649, 2130969689, 2130969690, 2130969691, 2130969693};
    public static final int[] STYLEABLE_U4 = {2130969497, 2130969498, 2130969499};
    public static final int[] STYLEABLE_V4 = {16843039, 2130968613, 2130968630, 2130968656, 2130968659, 2130968660, 2130968929, 2130969270};
    public static final int[] STYLEABLE_e5 = {16842930, 16843126, 16843131, 16843362, 2130969392};
    public static final int[] STYLEABLE_f5 = {16842960, 2130968830};
    public static final int[] STYLEABLE_g5 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int[] STYLEABLE_h5 = {16843161};
    public static final int[] STYLEABLE_i5 = {2130968891};
    public static final int[] STYLEABLE_j5 = {16843044, 16843045, 16843074, 2130969472, 2130969504, 2130969546, 2130969547, 2130969549, 2130969640, 2130969641, 2130969642, 2130969688, 2130969695, 2130969696};
    public static final int[] STYLEABLE_k5 = {2130969715};
    public static final int[] STYLEABLE_l5 = {16842754, 16842994, 16843087};
    /**
     * The 26 ids take positions 0 to 25. Values climb by one from 2130969552 up to 2130969574,
     * then skip to 2130969576. From that point a position no longer equals the id minus
     * 2130969552, so such arithmetic cannot stand in for an index lookup.
     */
    public static final int[] STYLEABLE_p5 = {2130969552, 2130969553, 2130969554, 2130969555, 2130969556, 2130969557, 2130969558, 2130969559, 2130969560, 2130969561, 2130969562, 2130969563, 2130969564, 2130969565, 2130969566, 2130969567, 2130969568, 2130969569, 2130969570, 2130969571, 2130969572, 2130969573, 2130969574, 2130969576, 2130969577, 2130969578};
    public static final int[] STYLEABLE_Q5 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969012, 2130969023, 2130969584, 2130969619};
    public static final int[] STYLEABLE_e6 = {2130969617};
    /**
     * This array is long enough for the largest index values here. Its ids rise from the smaller
     * values at the front to the larger ones, and an insertion anywhere would shift every index
     * constant that points past it.
     */
    public static final int[] STYLEABLE_g6 = {16842766, 16842906, 16843039, 16843071, 16843088, 2130968691, 2130968692, 2130968693, 2130968694, 2130968695, 2130968696, 2130968697, 2130968698, 2130968699, 2130968700, 2130968701, 2130968862, 2130968863, 2130968864, 2130968865, 2130968866, 2130968867, 2130968936, 2130968937, 2130968938, 2130968939, 2130968940, 2130968941, 2130968946, 2130968947, 2130968948, 2130968949, 2130968950, 2130968951, 2130968952, 2130968958, 2130969041, 2130969042, 2130969043, 2130969044, 2130969051, 2130969052, 2130969053, 2130969054, 2130969365, 2130969366, 2130969367, 2130969368, 2130969369, 2130969378, 2130969379, 2130969380, 2130969394, 2130969395, 2130969396, 2130969458, 2130969461, 2130969515, 2130969516, 2130969517, 2130969518, 2130969519, 2130969538, 2130969539, 2130969540};
    public static final int[] STYLEABLE_s7 = {16842804, 2130968942, 2130968943};
    /**
     * The 30 ids take positions 0 to 29. The run 2130968833 to 2130968838 sits at positions 5 to
     * 10 here but at 3 to 8 in STYLEABLE_a, a fixed offset of two, because two smaller values and
     * 2130968710, 2130968793 and 2130968794 come first.
     */
    public static final int[] STYLEABLE_w7 = {16842927, 16843072, 2130968710, 2130968793, 2130968794, 2130968833, 2130968834, 2130968835, 2130968836, 2130968837, 2130968838, 2130969222, 2130969223, 2130969271, 2130969280, 2130969327, 2130969328, 2130969392, 2130969533, 2130969535, 2130969536, 2130969653, 2130969657, 2130969658, 2130969659, 2130969660, 2130969661, 2130969662, 2130969663, 2130969664};
    public static final int[] STYLEABLE_x7 = {16842804, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968659};
    public static final int[] STYLEABLE_y7 = {16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130969697};
    public static final int[] STYLEABLE_z7 = {16842960, 2130968647, 2130968826, 2130968827, 2130968923, 2130969129, 2130969315, 2130969370, 2130969512, 2130969698, 2130969700};
    public static final int[] STYLEABLE_A7 = {2130968830, 2130969419, 2130969420, 2130969421, 2130969422};
    public static final int[] STYLEABLE_B7 = {16842752, 16842970, 2130969356, 2130969359, 2130969632};
    public static final int[] STYLEABLE_C7 = {16842964, 2130968659, 2130968660};
    public static final int[] STYLEABLE_D7 = {16842948};
    /**
     * The three ids take positions 0 to 2. The first, 16842960, also opens STYLEABLE_f5 and
     * STYLEABLE_z7, so position 0 selects it in each of those arrays.
     */
    public static final int[] STYLEABLE_E7 = {16842960, 16842994, 16842995};
}
