/*
 * Holds constant tables of integer attribute ids, each an int[] named STYLEABLE_ with a short
 * suffix, together with int positions into such arrays named INDEX_, plus the material check box's
 * array and two of its positions. In the usual Android pattern an array is passed to a
 * styled-attribute lookup, and single results are then read back by position, so an array and the
 * indexes used with it must agree entry for entry. Nothing changes at run time: the arrays are
 * built once when the class is initialized, and the INDEX values are compile-time constants. Every
 * array here lists its ids in ascending order.
 */
package app.resources;

/**
 * Styleable attribute id arrays and the indexes of single attributes within them.
 */
public final class ResourceIds {
  /**
   * The private constructor keeps the class from being instantiated; every member is static and is
   * reached through the class name, for example ResourceIds.STYLEABLE_e.
   */
  private ResourceIds() {
  }

  /**
   * With 29 entries, valid positions run from 0 to 28. The ids ascend, as in every array here, and
   * an id must go in its sorted place. Adding or removing one shifts the position of every later
   * entry, so any index used with this array would then point at a different id.
   */
  public static final int[] STYLEABLE_a = new int[]{2130968642, 2130968649, 2130968650, 2130968830, 2130968831, 2130968832, 2130968833, 2130968834,
          2130968835, 2130968913, 2130968931, 2130968932, 2130968956, 2130969057, 2130969065, 2130969071,
          2130969072, 2130969075, 2130969095, 2130969116, 2130969242, 2130969403, 2130969453, 2130969460,
          2130969461, 2130969566, 2130969570, 2130969674, 2130969687};


  /**
   * A one-entry array, so 0 is its only valid position; its single id, 16842931, also opens
   * STYLEABLE_e2 and STYLEABLE_X2.
   */
  public static final int[] STYLEABLE_b = new int[]{16842931};
  /**
   * Also one entry; its id 16843071 appears again inside larger arrays such as STYLEABLE_p0, where
   * it is at position 0 as well.
   */
  public static final int[] STYLEABLE_c = new int[]{16843071};
  /**
   * An empty array has no valid position at all, so reading any index from it throws
   * ArrayIndexOutOfBoundsException, and a lookup made with it asks for no attributes.
   */
  public static final int[] STYLEABLE_d = new int[]{};
  /**
   * The same id can sit at different positions in different arrays: 2130969057 is entry 3 here,
   * after 2130968642, 2130968649 and 2130968789, but entry 13 in STYLEABLE_a. A position is
   * therefore tied to one array, and reusing an index across arrays reads a different attribute.
   */
  public static final int[] STYLEABLE_e = new int[]{2130968642, 2130968649, 2130968789, 2130969057, 2130969570, 2130969687};
  public static final int[] STYLEABLE_f = new int[]{2130968977, 2130969101};
  /**
   * Eight entries. The first, 16842994, is smaller than the rest, and the ascending order holds
   * across that jump; in each array that mixes both sizes, the smaller ids come first.
   */
  public static final int[] STYLEABLE_g = new int[]{16842994, 2130968699, 2130968700, 2130969230, 2130969231, 2130969399, 2130969520, 2130969523};
  /**
   * Holds the same six ids, in the same order, as STYLEABLE_U5, but the two are separate array
   * objects, so a write to an entry of one leaves the other unchanged.
   */
  public static final int[] STYLEABLE_h = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
  public static final int[] STYLEABLE_i = new int[]{16842960, 16843161};
  /**
   * 16843161 is entry 1 of STYLEABLE_i, entry 0 here, and the only entry of STYLEABLE_V5, so each
   * of the three arrays needs its own index to reach that one id.
   */
  public static final int[] STYLEABLE_j = new int[]{16843161, 16843849, 16843850, 16843851};
  /**
   * Three small ids followed by five larger ones; 2130968956 is at position 3 here but at position
   * 12 in STYLEABLE_a.
   */
  public static final int[] STYLEABLE_k = new int[]{16842964, 16843919, 16844096, 2130968956, 2130968978, 2130969217, 2130969218, 2130969560};
  public static final int[] STYLEABLE_t = new int[]{2130969551, 2130969552, 2130969555, 2130969556};
  public static final int[] STYLEABLE_u = new int[]{2130969214, 2130969215};
  public static final int[] STYLEABLE_x = new int[]{16843033, 2130969542, 2130969672, 2130969673};
  public static final int[] STYLEABLE_y = new int[]{16843074, 2130969668, 2130969669, 2130969670};
  public static final int[] STYLEABLE_z = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
  /**
   * Twenty-one entries, positions 0 to 20. It starts with 16842804, which also opens STYLEABLE_z,
   * STYLEABLE_q0, STYLEABLE_q4, STYLEABLE_g8 and STYLEABLE_l8. The run 2130968636 to 2130968640
   * has no gaps, so a new id placed anywhere up to 2130968940 would push every entry from there on
   * one place further.
   */
  public static final int[] STYLEABLE_A = new int[]{16842804, 2130968636, 2130968637, 2130968638, 2130968639, 2130968640, 2130968940, 2130968941,
          2130968942, 2130968943, 2130968945, 2130968946, 2130968947, 2130968948, 2130969006, 2130969028,
          2130969037, 2130969140, 2130969221, 2130969610, 2130969644};
  /**
   * Well over a hundred entries, so every INDEX constant in this class, the largest being 64,
   * falls inside it. Two small ids lead a long ascending run of larger ones, and one insertion
   * near the front would renumber more than a hundred later positions.
   */
  public static final int[] STYLEABLE_B = new int[]{16842839, 16842926, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583,
          2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968592,
          2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600,
          2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608,
          2130968609, 2130968610, 2130968614, 2130968615, 2130968616, 2130968617, 2130968618, 2130968635,
          2130968675, 2130968692, 2130968693, 2130968694, 2130968695, 2130968696, 2130968702, 2130968703,
          2130968737, 2130968746, 2130968797, 2130968798, 2130968799, 2130968801, 2130968802, 2130968803,
          2130968804, 2130968811, 2130968812, 2130968819, 2130968845, 2130968928, 2130968929, 2130968930,
          2130968933, 2130968935, 2130968950, 2130968951, 2130968953, 2130968954, 2130968955, 2130969071,
          2130969089, 2130969226, 2130969227, 2130969228, 2130969229, 2130969232, 2130969233, 2130969234,
          2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969429, 2130969430,
          2130969431, 2130969452, 2130969454, 2130969470, 2130969473, 2130969474, 2130969475, 2130969498,
          2130969499, 2130969500, 2130969501, 2130969534, 2130969535, 2130969577, 2130969621, 2130969623,
          2130969624, 2130969625, 2130969627, 2130969628, 2130969629, 2130969630, 2130969638, 2130969639,
          2130969689, 2130969690, 2130969692, 2130969693, 2130969740, 2130969761, 2130969762, 2130969763,
          2130969764, 2130969765, 2130969766, 2130969767, 2130969768, 2130969769, 2130969770};
  public static final int[] STYLEABLE_C = new int[]{2130968643, 2130968653, 2130968655, 2130969073, 2130969298, 2130969409, 2130969739};
  public static final int[] STYLEABLE_K = new int[]{16843065, 2130969062, 2130969096, 2130969338, 2130969513, 2130969515, 2130969701, 2130969704,
          2130969706};
  /**
   * Eleven entries; its last three, 2130969421, 2130969423 and 2130969424, sit at positions 8, 9
   * and 10 here, at 12, 13 and 14 in STYLEABLE_W, and at 0, 1 and 2 in STYLEABLE_P2.
   */
  public static final int[] STYLEABLE_T = new int[]{2130968651, 2130968956, 2130968990, 2130968991, 2130968992, 2130968993, 2130968994, 2130969066,
          2130969421, 2130969423, 2130969424};
  public static final int[] STYLEABLE_U = new int[]{2130969111};
  /**
   * Eighteen entries, positions 0 to 17. Positions 12 to 15 hold 2130969421, 2130969423,
   * 2130969424 and 2130969427, which together make up the whole of STYLEABLE_P2 in the same order.
   */
  public static final int[] STYLEABLE_W = new int[]{16843039, 16843840, 2130968651, 2130968662, 2130968663, 2130968664, 2130968665, 2130968666,
          2130968668, 2130968669, 2130968670, 2130969052, 2130969421, 2130969423, 2130969424, 2130969427,
          2130969507, 2130969510};
  public static final int[] STYLEABLE_o0 = new int[]{2130968619};
  /**
   * Thirteen entries, positions 0 to 12. Its five ids between 2130968836 and 2130968842 are a
   * subset of the seven consecutive ids that open STYLEABLE_x5, so the two number them
   * differently: 2130968839 is entry 10 here and entry 3 there.
   */
  public static final int[] STYLEABLE_p0 = new int[]{16843071, 16843072, 2130968717, 2130968718, 2130968719, 2130968721, 2130968722, 2130968723,
          2130968836, 2130968837, 2130968839, 2130968840, 2130968842};
  /**
   * Forty-two entries, positions 0 to 41: seven smaller ids first, then thirty-five larger ones.
   */
  public static final int[] STYLEABLE_q0 = new int[]{16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968740, 2130968741,
          2130968744, 2130968745, 2130968747, 2130968748, 2130968749, 2130968751, 2130968752, 2130968753,
          2130968754, 2130968755, 2130968756, 2130968757, 2130968762, 2130968763, 2130968764, 2130968766,
          2130968782, 2130968783, 2130968784, 2130968785, 2130968786, 2130968787, 2130968788, 2130968968,
          2130969064, 2130969076, 2130969080, 2130969486, 2130969507, 2130969510, 2130969517, 2130969640,
          2130969649};
  /**
   * Seven entries whose last three, 2130969504, 2130969524 and 2130969525, overlap STYLEABLE_E3.
   * That array holds 2130968738, 2130969504 and 2130969525 but not 2130969524, so 2130969525 is
   * entry 6 here and entry 2 there.
   */
  public static final int[] STYLEABLE_g1 = new int[]{2130968739, 2130968758, 2130968759, 2130968760, 2130969504, 2130969524, 2130969525};
  public static final int[] STYLEABLE_o1 = new int[]{2130969097, 2130969099, 2130969100};
  public static final int[] STYLEABLE_s1 = new int[]{2130968778, 2130968781};
  /**
   * Entry 1 here, 2130969290, is also the only entry of STYLEABLE_d5, where it is entry 0.
   */
  public static final int[] STYLEABLE_v1 = new int[]{2130968779, 2130969290, 2130969505};
  /**
   * Twenty entries, positions 0 to 19.
   */
  public static final int[] STYLEABLE_z1 = new int[]{2130968793, 2130968794, 2130968843, 2130968980, 2130968981, 2130968982, 2130968983, 2130968984,
          2130968985, 2130968986, 2130968989, 2130969045, 2130969301, 2130969493, 2130969495, 2130969561,
          2130969674, 2130969676, 2130969677, 2130969688};
  public static final int[] STYLEABLE_U1 = new int[]{2130969152, 2130969153};
  public static final int[] STYLEABLE_X1 = new int[]{16843173, 16843551, 2130968620};
  public static final int[] STYLEABLE_Y1 = new int[]{16843015, 2130968697, 2130968704, 2130968705};
  /**
   * Over a hundred entries: smaller ids first, then long consecutive runs such as the one from
   * 2130969154. STYLEABLE_a2, STYLEABLE_c2 and STYLEABLE_V2 share much of this list but each drops
   * or adds a few ids. For example, c2 has no 2130969172 and V2 has no 2130969188, though both are
   * here, so every id after such a gap sits one position lower in that array than its neighbours
   * would suggest.
   */
  public static final int[] STYLEABLE_Z1 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
          16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
          16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968624, 2130968625,
          2130968657, 2130968658, 2130968659, 2130968736, 2130968825, 2130968826, 2130968939, 2130969008,
          2130969009, 2130969010, 2130969011, 2130969012, 2130969013, 2130969014, 2130969015, 2130969016,
          2130969017, 2130969018, 2130969019, 2130969020, 2130969022, 2130969023, 2130969024, 2130969025,
          2130969026, 2130969154, 2130969155, 2130969156, 2130969157, 2130969158, 2130969159, 2130969160,
          2130969161, 2130969162, 2130969163, 2130969164, 2130969165, 2130969166, 2130969167, 2130969168,
          2130969169, 2130969170, 2130969171, 2130969172, 2130969173, 2130969174, 2130969175, 2130969176,
          2130969177, 2130969178, 2130969179, 2130969180, 2130969181, 2130969182, 2130969183, 2130969184,
          2130969185, 2130969186, 2130969187, 2130969188, 2130969189, 2130969190, 2130969191, 2130969192,
          2130969193, 2130969194, 2130969195, 2130969196, 2130969197, 2130969198, 2130969199, 2130969201,
          2130969202, 2130969203, 2130969204, 2130969205, 2130969206, 2130969207, 2130969208, 2130969209,
          2130969212, 2130969216, 2130969371, 2130969372, 2130969437, 2130969445, 2130969450, 2130969464,
          2130969465, 2130969466, 2130969709, 2130969711, 2130969713, 2130969746};
  /**
   * Shares most of its long consecutive runs with STYLEABLE_Z1 but begins with twenty-five smaller
   * ids that differ from the ones Z1 starts with, so equal ids land at different positions in the
   * two.
   */
  public static final int[] STYLEABLE_a2 = new int[]{16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997,
          16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699,
          16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968657, 2130968658, 2130968659,
          2130968736, 2130968770, 2130968771, 2130968772, 2130968773, 2130968774, 2130968822, 2130968825,
          2130968826, 2130969008, 2130969009, 2130969010, 2130969011, 2130969012, 2130969013, 2130969014,
          2130969015, 2130969016, 2130969017, 2130969018, 2130969019, 2130969020, 2130969022, 2130969023,
          2130969024, 2130969025, 2130969026, 2130969146, 2130969154, 2130969155, 2130969156, 2130969157,
          2130969158, 2130969159, 2130969160, 2130969161, 2130969162, 2130969163, 2130969164, 2130969165,
          2130969166, 2130969167, 2130969168, 2130969169, 2130969170, 2130969171, 2130969172, 2130969173,
          2130969174, 2130969175, 2130969176, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181,
          2130969182, 2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 2130969188, 2130969189,
          2130969190, 2130969191, 2130969192, 2130969193, 2130969194, 2130969195, 2130969196, 2130969197,
          2130969198, 2130969199, 2130969201, 2130969202, 2130969203, 2130969204, 2130969205, 2130969206,
          2130969207, 2130969208, 2130969209, 2130969212, 2130969213, 2130969216};
  public static final int[] STYLEABLE_b2 = new int[]{2130968828, 2130969449};
  /**
   * Very close to STYLEABLE_Z1 in content, and unlike Z1 it also holds 16843189, 16843190 and
   * 2130968927. Because of those extra entries and the gap noted for Z1, indexes for the two
   * arrays cannot be shared.
   */
  public static final int[] STYLEABLE_c2 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
          16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554,
          16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
          2130968624, 2130968625, 2130968657, 2130968658, 2130968659, 2130968736, 2130968821, 2130968825,
          2130968826, 2130968927, 2130968939, 2130969008, 2130969009, 2130969010, 2130969011, 2130969012,
          2130969013, 2130969014, 2130969015, 2130969016, 2130969017, 2130969018, 2130969019, 2130969020,
          2130969022, 2130969023, 2130969024, 2130969025, 2130969026, 2130969154, 2130969155, 2130969156,
          2130969157, 2130969158, 2130969159, 2130969160, 2130969161, 2130969162, 2130969163, 2130969164,
          2130969165, 2130969166, 2130969167, 2130969168, 2130969169, 2130969170, 2130969171, 2130969173,
          2130969174, 2130969175, 2130969176, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181,
          2130969182, 2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 2130969188, 2130969189,
          2130969190, 2130969191, 2130969192, 2130969193, 2130969194, 2130969196, 2130969197, 2130969198,
          2130969199, 2130969201, 2130969202, 2130969203, 2130969204, 2130969205, 2130969206, 2130969207,
          2130969208, 2130969209, 2130969212, 2130969216, 2130969371, 2130969372, 2130969437, 2130969445,
          2130969450, 2130969466, 2130969711, 2130969713};
  public static final int[] STYLEABLE_d2 = new int[]{2130969136, 2130969559};
  /**
   * Seven entries; its first id is the single id of STYLEABLE_b, so position 0 reaches the same
   * attribute in both.
   */
  public static final int[] STYLEABLE_e2 = new int[]{16842931, 2130969149, 2130969150, 2130969151, 2130969200, 2130969210, 2130969211};
  public static final int[] STYLEABLE_f2 = new int[]{2130968633, 2130968907, 2130968908, 2130968909, 2130968910, 2130968911, 2130968912, 2130968914,
          2130968915, 2130968916, 2130969336};
  public static final int[] STYLEABLE_g2 = new int[]{2130968631, 2130968632, 2130968656, 2130968796, 2130968944, 2130969050, 2130969533, 2130969656};
  public static final int[] STYLEABLE_h2 = new int[]{2130968792, 2130968956, 2130968987, 2130969064, 2130969517, 2130969522};
  /**
   * STYLEABLE_B2 holds only 2130968660, the first entry here, so position 0 names the same id in
   * both, while position 1 exists only in this array.
   */
  public static final int[] STYLEABLE_i2 = new int[]{2130968660, 2130968661};
  public static final int[] STYLEABLE_l2 = new int[]{16842766, 2130968651, 2130968652, 2130968674, 2130968956, 2130968968, 2130968995, 2130968996,
          2130969064, 2130969074, 2130969300, 2130969459, 2130969486, 2130969507, 2130969510, 2130969517,
          2130969735};
  public static final int[] STYLEABLE_B2 = new int[]{2130968660};
  public static final int[] STYLEABLE_D2 = new int[]{2130969126, 2130969223};
  /**
   * Seven consecutive ids, 2130968029 offset aside, from 2130969029 through 2130969035, so
   * position p holds 2130969029 + p; position 4, for example, holds 2130969033. That shortcut
   * holds only while the run stays unbroken.
   */
  public static final int[] STYLEABLE_G2 = new int[]{2130969029, 2130969030, 2130969031, 2130969032, 2130969033, 2130969034, 2130969035};
  public static final int[] STYLEABLE_H2 = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969027, 2130969036, 2130969037, 2130969038,
          2130969723};
  public static final int[] STYLEABLE_I2 = new int[]{16843017, 16843264, 2130969046};
  public static final int[] STYLEABLE_M2 = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
          16844049, 16844050, 16844051};
  public static final int[] STYLEABLE_N2 = new int[]{16843173, 16844052};
  public static final int[] STYLEABLE_O2 = new int[]{2130968622, 2130968671, 2130968691, 2130968844, 2130968902, 2130969090, 2130969091, 2130969092,
          2130969093, 2130969419, 2130969488, 2130969489, 2130969490, 2130969754};
  public static final int[] STYLEABLE_P2 = new int[]{2130969421, 2130969423, 2130969424, 2130969427};
  /**
   * Nineteen entries. It begins with the ten ids 16843551 to 16843560 with no gaps, where
   * STYLEABLE_R2 and STYLEABLE_T2 skip 16843552 and 16843553, so position 1 is 16843552 here but
   * 16843554 in those two.
   */
  public static final int[] STYLEABLE_Q2 = new int[]{16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
          16843560, 16843770, 16843840, 2130968906, 2130969049, 2130969371, 2130969373, 2130969709, 2130969711,
          2130969713};
  public static final int[] STYLEABLE_R2 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
          16843840, 2130968906, 2130969049, 2130969371, 2130969373, 2130969711, 2130969713, 2130969756,
          2130969757, 2130969758, 2130969759, 2130969760};
  public static final int[] STYLEABLE_S2 = new int[]{2130968906, 2130968939, 2130969049, 2130969134, 2130969373, 2130969437, 2130969439, 2130969440,
          2130969441, 2130969442, 2130969526, 2130969711};
  /**
   * Same length as STYLEABLE_R2, twenty-one entries, and the same first sixteen ids, but its tail
   * is 2130969755 to 2130969759 where R2 has 2130969756 to 2130969760. Position 16 therefore reads
   * 2130969755 here and 2130969756 in R2, and position 20 reads 2130969759 here and 2130969760
   * there.
   */
  public static final int[] STYLEABLE_T2 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
          16843840, 2130968906, 2130969049, 2130969371, 2130969373, 2130969711, 2130969713, 2130969755,
          2130969756, 2130969757, 2130969758, 2130969759};
  public static final int[] STYLEABLE_U2 = new int[]{2130969049, 2130969373, 2130969374, 2130969375, 2130969411, 2130969413, 2130969414, 2130969715,
          2130969716, 2130969717, 2130969742, 2130969743, 2130969744};
  /**
   * Ends with four ids, 2130969299, 2130969303, 2130969337 and 2130969341, that neither
   * STYLEABLE_Z1 nor STYLEABLE_c2 holds, so its last positions have no counterpart in those
   * arrays.
   */
  public static final int[] STYLEABLE_V2 = new int[]{16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702,
          2130968657, 2130968658, 2130968659, 2130968736, 2130968825, 2130968826, 2130969154, 2130969155,
          2130969156, 2130969157, 2130969158, 2130969159, 2130969160, 2130969161, 2130969162, 2130969163,
          2130969164, 2130969165, 2130969166, 2130969167, 2130969168, 2130969169, 2130969170, 2130969171,
          2130969172, 2130969173, 2130969174, 2130969175, 2130969176, 2130969177, 2130969178, 2130969179,
          2130969180, 2130969181, 2130969182, 2130969183, 2130969184, 2130969185, 2130969186, 2130969187,
          2130969189, 2130969190, 2130969191, 2130969192, 2130969193, 2130969194, 2130969195, 2130969196,
          2130969197, 2130969198, 2130969199, 2130969201, 2130969202, 2130969203, 2130969204, 2130969205,
          2130969206, 2130969207, 2130969208, 2130969209, 2130969212, 2130969216, 2130969299, 2130969303,
          2130969337, 2130969341};
  public static final int[] STYLEABLE_W2 = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130968932, 2130968934, 2130969333, 2130969516};
  public static final int[] STYLEABLE_X2 = new int[]{16842931, 16842996, 16842997, 16843137};
  public static final int[] STYLEABLE_Y2 = new int[]{2130969094, 2130969098};
  public static final int[] STYLEABLE_b3 = new int[]{16843436, 16843437};
  public static final int[] STYLEABLE_c3 = new int[]{2130968644, 2130968645, 2130968646, 2130968647};
  /**
   * Five consecutive ids, so position p holds 2130969267 + p; position 2 holds 2130969269.
   */
  public static final int[] STYLEABLE_h3 = new int[]{2130969267, 2130969268, 2130969269, 2130969270, 2130969271};
  public static final int[] STYLEABLE_i3 = new int[]{16843296};
  /**
   * Twenty-one entries, positions 0 to 20: six small ids and then fifteen larger ones.
   */
  public static final int[] STYLEABLE_k3 = new int[]{16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968651, 2130968652, 2130968852,
          2130968956, 2130969075, 2130969077, 2130969078, 2130969079, 2130969081, 2130969082, 2130969486,
          2130969507, 2130969510, 2130969562, 2130969563};
  public static final int[] STYLEABLE_E3 = new int[]{2130968738, 2130969504, 2130969525};
  public static final int[] STYLEABLE_I3 = new int[]{16843277, 2130968918, 2130968919, 2130968920, 2130968921, 2130969408, 2130969472, 2130969772,
          2130969773, 2130969774};
  public static final int[] STYLEABLE_R3 = new int[]{16843191, 16843192, 16843193, 16843194, 2130969108, 2130969119, 2130969120, 2130969127,
          2130969128, 2130969132};
  public static final int[] STYLEABLE_c4 = new int[]{16843237, 2130968720, 2130968740, 2130968742, 2130968743, 2130968744, 2130969486, 2130969507,
          2130969510, 2130969554, 2130969562, 2130969563};
  /**
   * STYLEABLE_d4 and STYLEABLE_g4 hold the same two ids in the same order as distinct array
   * objects. Their entry 1, 2130969736, is also the only entry of STYLEABLE_Y5, where it is entry
   * 0.
   */
  public static final int[] STYLEABLE_d4 = new int[]{2130968704, 2130969736};
  public static final int[] STYLEABLE_g4 = new int[]{2130968704, 2130969736};
  public static final int[] STYLEABLE_j4 = new int[]{2130969507, 2130969510};
  /**
   * STYLEABLE_m4 and STYLEABLE_q4 differ only in their first id, 16843958 against 16842804;
   * positions 1 and 2 hold the same ids in both.
   */
  public static final int[] STYLEABLE_m4 = new int[]{16843958, 16844159, 2130969221};
  public static final int[] STYLEABLE_q4 = new int[]{16842804, 16844159, 2130969221};
  public static final int[] STYLEABLE_u4 = new int[]{2130968780, 2130969135};
  public static final int[] STYLEABLE_x4 = new int[]{2130969402, 2130969567, 2130969675};
  public static final int[] STYLEABLE_B4 = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
  /**
   * Twenty-three entries. It contains 16842766, 16842960, 16843156, 16843230 and 16843231 from
   * STYLEABLE_B4 but not 16843232, and it adds ids between them, so those shared ids sit at
   * different positions than in B4.
   */
  public static final int[] STYLEABLE_C4 = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
          16843235, 16843236, 16843237, 16843375, 2130968591, 2130968611, 2130968613, 2130968621, 2130968829,
          2130969081, 2130969082, 2130969410, 2130969514, 2130969695};
  public static final int[] STYLEABLE_D4 = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969458, 2130969564};
  public static final int[] STYLEABLE_E4 = new int[]{2130969342, 2130969343, 2130969344, 2130969345, 2130969346, 2130969347};
  public static final int[] STYLEABLE_F4 = new int[]{2130968624, 2130968625, 2130968939, 2130969370, 2130969372, 2130969437, 2130969464, 2130969465,
          2130969466, 2130969711};
  public static final int[] STYLEABLE_G4 = new int[]{2130969412, 2130969415};
  public static final int[] STYLEABLE_H4 = new int[]{2130968629, 2130968903, 2130969146, 2130969348, 2130969371, 2130969518};
  public static final int[] STYLEABLE_I4 = new int[]{2130968922, 2130969147};
  public static final int[] STYLEABLE_J4 = new int[]{2130969607, 2130969608, 2130969609};
  public static final int[] STYLEABLE_K4 = new int[]{2130968651, 2130968956, 2130969106, 2130969113, 2130969114, 2130969118, 2130969130, 2130969131,
          2130969132, 2130969139, 2130969334};
  /**
   * Its first id, 2130969056, is entry 4 of STYLEABLE_X4, while its second, 2130969335, is in
   * neither X4 nor STYLEABLE_K4, both of which hold 2130969334 instead.
   */
  public static final int[] STYLEABLE_W4 = new int[]{2130969056, 2130969335};
  /**
   * Twenty-three entries, positions 0 to 22: three small ids followed by twenty larger ones.
   */
  public static final int[] STYLEABLE_X4 = new int[]{16842964, 16842973, 16843039, 2130968956, 2130969056, 2130969106, 2130969110, 2130969112,
          2130969113, 2130969114, 2130969115, 2130969119, 2130969120, 2130969121, 2130969122, 2130969123,
          2130969124, 2130969125, 2130969129, 2130969132, 2130969334, 2130969507, 2130969510};
  public static final int[] STYLEABLE_Y4 = new int[]{2130968776, 2130969606};
  /**
   * Nineteen entries, positions 0 to 18.
   */
  public static final int[] STYLEABLE_Z4 = new int[]{2130968634, 2130968936, 2130968937, 2130968938, 2130969219, 2130969295, 2130969302, 2130969376,
          2130969406, 2130969417, 2130969487, 2130969537, 2130969538, 2130969539, 2130969540, 2130969541,
          2130969697, 2130969698, 2130969699};
  public static final int[] STYLEABLE_a5 = new int[]{16843126, 16843465, 2130969418};
  public static final int[] STYLEABLE_b5 = new int[]{2130969550};
  public static final int[] STYLEABLE_c5 = new int[]{16842972, 16843551, 2130969188, 2130969371, 2130969746};
  public static final int[] STYLEABLE_d5 = new int[]{2130969290};
  public static final int[] STYLEABLE_f5 = new int[]{2130969339, 2130969738};
  public static final int[] STYLEABLE_g5 = new int[]{2130969420, 2130969426};
  public static final int[] STYLEABLE_h5 = new int[]{16842948, 16842987, 16842993, 2130969000, 2130969001, 2130969002, 2130969003, 2130969004,
          2130969148, 2130969485, 2130969532, 2130969543};
  public static final int[] STYLEABLE_i5 = new int[]{2130969102};
  public static final int[] STYLEABLE_j5 = new int[]{2130968667};
  public static final int[] STYLEABLE_l5 = new int[]{16842970, 16843039, 16843296, 16843364, 2130968782, 2130968820, 2130968923, 2130969053,
          2130969084, 2130969145, 2130969467, 2130969468, 2130969496, 2130969497, 2130969565, 2130969574,
          2130969747};
  public static final int[] STYLEABLE_m5 = new int[]{2130968847, 2130968848, 2130968849, 2130968850, 2130968851, 2130968853, 2130968854, 2130968855,
          2130968856, 2130968857};
  /**
   * Eleven entries; the first seven are the unbroken run 2130968836 to 2130968842, so position p
   * up to 6 holds 2130968836 + p.
   */
  public static final int[] STYLEABLE_x5 = new int[]{2130968836, 2130968837, 2130968838, 2130968839, 2130968840, 2130968841, 2130968842, 2130969507,
          2130969510, 2130969562, 2130969563};
  /**
   * Twenty-two entries, positions 0 to 21: five small ids and then seventeen larger ones.
   */
  public static final int[] STYLEABLE_H5 = new int[]{16842766, 16842788, 16843078, 16843486, 16843487, 2130969054, 2130969055, 2130969137, 2130969138,
          2130969657, 2130969658, 2130969659, 2130969660, 2130969661, 2130969665, 2130969666, 2130969667,
          2130969671, 2130969701, 2130969702, 2130969703, 2130969705};
  public static final int[] STYLEABLE_I5 = new int[]{2130969528, 2130969529, 2130969530};
  public static final int[] STYLEABLE_J5 = new int[]{16843039, 2130968612, 2130968626, 2130968648, 2130968651, 2130968652, 2130968956, 2130969296};
  public static final int[] STYLEABLE_S5 = new int[]{16842930, 16843126, 16843131, 16843362, 2130969453};
  public static final int[] STYLEABLE_T5 = new int[]{16842960, 2130968827};
  public static final int[] STYLEABLE_U5 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
  public static final int[] STYLEABLE_V5 = new int[]{16843161};
  public static final int[] STYLEABLE_W5 = new int[]{2130968924};
  public static final int[] STYLEABLE_X5 = new int[]{16843044, 16843045, 16843074, 2130969519, 2130969536, 2130969575, 2130969576, 2130969578,
          2130969662, 2130969663, 2130969664, 2130969700, 2130969707, 2130969708};
  public static final int[] STYLEABLE_Y5 = new int[]{2130969736};
  public static final int[] STYLEABLE_Z5 = new int[]{16842754, 16842994, 16843087};
  /**
   * Twenty-six ids from 2130969579 to 2130969605, with only 2130969602 absent. Up to position 22
   * the entry equals 2130969579 + position, and from position 23 on it equals 2130969580 +
   * position; position 23, for example, holds 2130969603.
   */
  public static final int[] STYLEABLE_d6 = new int[]{2130969579, 2130969580, 2130969581, 2130969582, 2130969583, 2130969584, 2130969585, 2130969586,
          2130969587, 2130969588, 2130969589, 2130969590, 2130969591, 2130969592, 2130969593, 2130969594,
          2130969595, 2130969596, 2130969597, 2130969598, 2130969599, 2130969600, 2130969601, 2130969603,
          2130969604, 2130969605};
  /**
   * Sixteen entries: twelve small ids, then four larger ones that also appear, with other ids
   * between them, near the end of STYLEABLE_A.
   */
  public static final int[] STYLEABLE_E6 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
          16843108, 16843692, 16844165, 2130969028, 2130969037, 2130969610, 2130969644};
  public static final int[] STYLEABLE_S6 = new int[]{2130969642};
  /**
   * Sixty-five entries, positions 0 to 64: five small ids and then long runs of larger ones.
   */
  public static final int[] STYLEABLE_U6 = new int[]{16842766, 16842906, 16843039, 16843071, 16843088, 2130968680, 2130968681, 2130968682, 2130968683,
          2130968684, 2130968685, 2130968686, 2130968687, 2130968688, 2130968689, 2130968690, 2130968858,
          2130968859, 2130968860, 2130968861, 2130968862, 2130968863, 2130968960, 2130968961, 2130968962,
          2130968963, 2130968964, 2130968965, 2130968970, 2130968971, 2130968972, 2130968973, 2130968974,
          2130968975, 2130968976, 2130968979, 2130969058, 2130969059, 2130969060, 2130969061, 2130969067,
          2130969068, 2130969069, 2130969070, 2130969432, 2130969433, 2130969434, 2130969435, 2130969436,
          2130969446, 2130969447, 2130969448, 2130969455, 2130969456, 2130969457, 2130969507, 2130969510,
          2130969545, 2130969546, 2130969547, 2130969548, 2130969549, 2130969571, 2130969572, 2130969573};
  public static final int[] STYLEABLE_g8 = new int[]{16842804, 2130968966, 2130968967};
  /**
   * Thirty entries, positions 0 to 29. It shares the run 2130968830 to 2130968835 with
   * STYLEABLE_a, at positions 5 to 10 here and 3 to 8 there.
   */
  public static final int[] STYLEABLE_k8 = new int[]{16842927, 16843072, 2130968698, 2130968790, 2130968791, 2130968830, 2130968831, 2130968832,
          2130968833, 2130968834, 2130968835, 2130969242, 2130969243, 2130969297, 2130969334, 2130969400,
          2130969401, 2130969453, 2130969566, 2130969568, 2130969569, 2130969674, 2130969678, 2130969679,
          2130969680, 2130969681, 2130969682, 2130969683, 2130969685, 2130969686};
  public static final int[] STYLEABLE_l8 = new int[]{16842804, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968651};
  public static final int[] STYLEABLE_m8 = new int[]{16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
          16843770, 16843840, 2130969709};
  public static final int[] STYLEABLE_n8 = new int[]{16842960, 2130968641, 2130968823, 2130968824, 2130968952, 2130969147, 2130969368, 2130969437,
          2130969544, 2130969710, 2130969712};
  public static final int[] STYLEABLE_o8 = new int[]{2130968827, 2130969481, 2130969482, 2130969483, 2130969484};
  public static final int[] STYLEABLE_p8 = new int[]{16842752, 16842970, 2130969422, 2130969425, 2130969654};
  /**
   * The last two ids, 2130968651 and 2130968652, also sit side by side in STYLEABLE_l2,
   * STYLEABLE_k3 and STYLEABLE_J5, each time at different positions.
   */
  public static final int[] STYLEABLE_q8 = new int[]{16842964, 2130968651, 2130968652};
  public static final int[] STYLEABLE_r8 = new int[]{16842948};
  public static final int[] STYLEABLE_s8 = new int[]{16842960, 16842994, 16842995};
  /**
   * From here on, each INDEX constant is a zero-based position within an array and is read from a
   * lookup made with that array. Values repeat freely, so INDEX_A4 and INDEX_A5 are both 2 without
   * being interchangeable. Because each is a static final int with a constant initializer, Java
   * inlines its value into any class that uses it at compile time, so a change here takes effect
   * only where those callers are compiled again.
   */
  public static final int INDEX_A0 = 9;
  public static final int INDEX_A1 = 0;
  public static final int INDEX_A2 = 16;
  public static final int INDEX_A3 = 15;
  public static final int INDEX_A4 = 2;
  public static final int INDEX_A5 = 2;
  public static final int INDEX_A6 = 22;
  /**
   * A value of 31 needs an array of at least 32 entries, which rules out STYLEABLE_a with 29 but
   * fits STYLEABLE_q0 with 42 or STYLEABLE_U6 with 65; a shorter array throws on the read.
   */
  public static final int INDEX_A7 = 31;
  public static final int INDEX_B0 = 10;
  public static final int INDEX_B1 = 1;
  public static final int INDEX_B3 = 16;
  public static final int INDEX_B5 = 3;
  public static final int INDEX_B6 = 23;
  public static final int INDEX_B7 = 32;
  public static final int INDEX_C0 = 11;
  public static final int INDEX_C1 = 2;
  public static final int INDEX_C2 = 0;
  public static final int INDEX_C3 = 19;
  public static final int INDEX_C5 = 4;
  public static final int INDEX_C6 = 24;
  public static final int INDEX_C7 = 33;
  /**
   * Zero is the first position and exists in every array except the empty STYLEABLE_d, where even
   * this index is out of range.
   */
  public static final int INDEX_D = 0;
  public static final int INDEX_D0 = 12;
  public static final int INDEX_D1 = 3;
  public static final int INDEX_D3 = 20;
  public static final int INDEX_D5 = 5;
  public static final int INDEX_D6 = 25;
  public static final int INDEX_D7 = 34;
  public static final int INDEX_E = 1;
  public static final int INDEX_E0 = 13;
  public static final int INDEX_E1 = 4;
  public static final int INDEX_E2 = 0;
  public static final int INDEX_E5 = 6;
  public static final int INDEX_E7 = 35;
  /**
   * An index fits only arrays longer than its value. A value of 2 reads the third entry, for
   * example 2130968789 when applied to STYLEABLE_e, but runs past the end of a two-entry array
   * such as STYLEABLE_f and throws.
   */
  public static final int INDEX_F = 2;
  public static final int INDEX_F0 = 14;
  public static final int INDEX_F1 = 5;
  public static final int INDEX_F2 = 1;
  public static final int INDEX_F3 = 0;
  public static final int INDEX_F5 = 9;
  public static final int INDEX_F6 = 0;
  public static final int INDEX_F7 = 36;
  public static final int INDEX_G = 3;
  public static final int INDEX_G0 = 15;
  public static final int INDEX_G1 = 6;
  public static final int INDEX_G3 = 1;
  public static final int INDEX_G5 = 10;
  public static final int INDEX_G6 = 1;
  public static final int INDEX_G7 = 37;
  public static final int INDEX_H = 4;
  public static final int INDEX_H0 = 16;
  public static final int INDEX_H1 = 7;
  public static final int INDEX_H3 = 2;
  public static final int INDEX_H6 = 2;
  public static final int INDEX_H7 = 38;
  public static final int INDEX_I = 5;
  public static final int INDEX_I0 = 17;
  public static final int INDEX_I1 = 8;
  public static final int INDEX_I6 = 3;
  public static final int INDEX_I7 = 39;
  public static final int INDEX_J = 6;
  public static final int INDEX_J0 = 18;
  public static final int INDEX_J1 = 9;
  public static final int INDEX_J2 = 0;
  public static final int INDEX_J3 = 1;
  public static final int INDEX_J6 = 4;
  public static final int INDEX_J7 = 40;
  public static final int INDEX_K0 = 19;
  public static final int INDEX_K1 = 10;
  public static final int INDEX_K2 = 1;
  public static final int INDEX_K3 = 2;
  public static final int INDEX_K5 = 0;
  public static final int INDEX_K6 = 5;
  public static final int INDEX_K7 = 41;
  public static final int INDEX_L = 1;
  public static final int INDEX_L0 = 20;
  public static final int INDEX_L1 = 11;
  public static final int INDEX_L2 = 2;
  public static final int INDEX_L3 = 3;
  public static final int INDEX_L4 = 0;
  public static final int INDEX_L5 = 1;
  public static final int INDEX_L6 = 6;
  public static final int INDEX_L7 = 42;
  public static final int INDEX_M = 2;
  public static final int INDEX_M0 = 21;
  public static final int INDEX_M1 = 12;
  public static final int INDEX_M3 = 4;
  public static final int INDEX_M4 = 1;
  public static final int INDEX_M5 = 2;
  public static final int INDEX_M6 = 7;
  public static final int INDEX_M7 = 43;
  public static final int INDEX_N = 3;
  public static final int INDEX_N0 = 22;
  public static final int INDEX_N1 = 13;
  public static final int INDEX_N3 = 6;
  public static final int INDEX_N4 = 2;
  public static final int INDEX_N5 = 3;
  public static final int INDEX_N6 = 8;
  public static final int INDEX_N7 = 44;
  public static final int INDEX_O = 4;
  public static final int INDEX_O0 = 23;
  public static final int INDEX_O1 = 14;
  public static final int INDEX_O3 = 7;
  public static final int INDEX_O4 = 3;
  public static final int INDEX_O5 = 4;
  public static final int INDEX_O6 = 9;
  public static final int INDEX_O7 = 45;
  public static final int INDEX_P = 5;
  public static final int INDEX_P0 = 24;
  public static final int INDEX_P1 = 15;
  public static final int INDEX_P3 = 8;
  public static final int INDEX_P4 = 4;
  public static final int INDEX_P5 = 5;
  public static final int INDEX_P6 = 10;
  public static final int INDEX_P7 = 46;
  public static final int INDEX_Q = 6;
  public static final int INDEX_Q0 = 25;
  public static final int INDEX_Q1 = 16;
  public static final int INDEX_Q3 = 9;
  public static final int INDEX_Q4 = 5;
  public static final int INDEX_Q5 = 6;
  public static final int INDEX_Q6 = 12;
  public static final int INDEX_Q7 = 47;
  public static final int INDEX_R = 7;
  public static final int INDEX_R0 = 26;
  public static final int INDEX_R1 = 17;
  public static final int INDEX_R4 = 6;
  public static final int INDEX_R5 = 7;
  public static final int INDEX_R6 = 14;
  public static final int INDEX_R7 = 48;
  public static final int INDEX_S = 8;
  public static final int INDEX_S0 = 27;
  public static final int INDEX_S1 = 18;
  public static final int INDEX_S3 = 0;
  public static final int INDEX_S4 = 7;
  public static final int INDEX_S7 = 49;
  public static final int INDEX_T0 = 28;
  public static final int INDEX_T1 = 19;
  public static final int INDEX_T3 = 1;
  public static final int INDEX_T4 = 8;
  public static final int INDEX_T6 = 0;
  public static final int INDEX_T7 = 50;
  public static final int INDEX_U0 = 29;
  public static final int INDEX_U3 = 2;
  public static final int INDEX_U4 = 9;
  public static final int INDEX_U7 = 51;
  public static final int INDEX_V = 0;
  public static final int INDEX_V0 = 30;
  public static final int INDEX_V1 = 0;
  public static final int INDEX_V3 = 3;
  public static final int INDEX_V4 = 10;
  public static final int INDEX_V6 = 0;
  public static final int INDEX_V7 = 52;
  public static final int INDEX_W0 = 31;
  public static final int INDEX_W1 = 1;
  public static final int INDEX_W3 = 4;
  public static final int INDEX_W6 = 1;
  public static final int INDEX_W7 = 53;
  public static final int INDEX_X = 0;
  public static final int INDEX_X0 = 32;
  public static final int INDEX_X3 = 5;
  public static final int INDEX_X6 = 2;
  public static final int INDEX_X7 = 54;
  public static final int INDEX_Y = 1;
  public static final int INDEX_Y0 = 33;
  public static final int INDEX_Y3 = 6;
  public static final int INDEX_Y6 = 3;
  public static final int INDEX_Y7 = 57;
  public static final int INDEX_Z = 2;
  public static final int INDEX_Z0 = 34;
  public static final int INDEX_Z2 = 0;
  public static final int INDEX_Z3 = 7;
  public static final int INDEX_Z6 = 4;
  public static final int INDEX_Z7 = 58;
  public static final int INDEX_a0 = 3;
  public static final int INDEX_a1 = 35;
  public static final int INDEX_a3 = 1;
  public static final int INDEX_a4 = 8;
  public static final int INDEX_a6 = 0;
  public static final int INDEX_a7 = 5;
  public static final int INDEX_a8 = 59;
  public static final int INDEX_b0 = 4;
  public static final int INDEX_b1 = 36;
  public static final int INDEX_b4 = 9;
  public static final int INDEX_b6 = 1;
  public static final int INDEX_b7 = 6;
  public static final int INDEX_b8 = 60;
  public static final int INDEX_c0 = 5;
  public static final int INDEX_c1 = 37;
  public static final int INDEX_c6 = 2;
  public static final int INDEX_c7 = 7;
  public static final int INDEX_c8 = 61;
  public static final int INDEX_d0 = 6;
  public static final int INDEX_d1 = 39;
  public static final int INDEX_d3 = 0;
  public static final int INDEX_d7 = 8;
  public static final int INDEX_d8 = 62;
  public static final int INDEX_e0 = 7;
  public static final int INDEX_e1 = 40;
  public static final int INDEX_e3 = 1;
  /**
   * Three names in a row share the value 0; equal values say nothing about which array each is
   * read from, and changing one leaves the others as they are.
   */
  public static final int INDEX_e4 = 0;
  public static final int INDEX_e5 = 0;
  public static final int INDEX_e6 = 0;
  public static final int INDEX_e7 = 9;
  public static final int INDEX_e8 = 63;
  public static final int INDEX_f0 = 8;
  public static final int INDEX_f1 = 41;
  public static final int INDEX_f3 = 2;
  public static final int INDEX_f4 = 1;
  public static final int INDEX_f6 = 1;
  public static final int INDEX_f7 = 10;
  /**
   * At 64 this is the largest index in the class and needs an array of at least 65 entries.
   * STYLEABLE_U6 has exactly 65, so 64 would be its last position, while STYLEABLE_k8 with 30
   * entries is far too short.
   */
  public static final int INDEX_f8 = 64;
  public static final int INDEX_g0 = 9;
  public static final int INDEX_g3 = 3;
  public static final int INDEX_g6 = 2;
  public static final int INDEX_g7 = 11;
  public static final int INDEX_h0 = 10;
  public static final int INDEX_h1 = 0;
  public static final int INDEX_h4 = 0;
  public static final int INDEX_h6 = 3;
  public static final int INDEX_h7 = 12;
  public static final int INDEX_h8 = 0;
  public static final int INDEX_i0 = 11;
  public static final int INDEX_i1 = 1;
  public static final int INDEX_i4 = 1;
  public static final int INDEX_i6 = 4;
  public static final int INDEX_i7 = 13;
  public static final int INDEX_i8 = 1;
  public static final int INDEX_j0 = 12;
  public static final int INDEX_j1 = 2;
  public static final int INDEX_j2 = 0;
  public static final int INDEX_j3 = 0;
  public static final int INDEX_j6 = 5;
  public static final int INDEX_j7 = 14;
  public static final int INDEX_j8 = 2;
  public static final int INDEX_k0 = 13;
  public static final int INDEX_k1 = 3;
  public static final int INDEX_k2 = 1;
  public static final int INDEX_k4 = 0;
  public static final int INDEX_k5 = 0;
  public static final int INDEX_k6 = 6;
  public static final int INDEX_k7 = 15;
  public static final int INDEX_l = 0;
  public static final int INDEX_l0 = 14;
  public static final int INDEX_l1 = 4;
  public static final int INDEX_l3 = 0;
  public static final int INDEX_l4 = 1;
  public static final int INDEX_l6 = 7;
  public static final int INDEX_l7 = 16;
  public static final int INDEX_m = 1;
  public static final int INDEX_m0 = 15;
  public static final int INDEX_m1 = 5;
  public static final int INDEX_m2 = 0;
  public static final int INDEX_m3 = 1;
  public static final int INDEX_m6 = 8;
  public static final int INDEX_m7 = 17;
  public static final int INDEX_n = 2;
  public static final int INDEX_n0 = 16;
  public static final int INDEX_n1 = 6;
  public static final int INDEX_n2 = 1;
  public static final int INDEX_n3 = 2;
  public static final int INDEX_n4 = 0;
  public static final int INDEX_n5 = 0;
  public static final int INDEX_n6 = 9;
  public static final int INDEX_n7 = 18;
  public static final int INDEX_o = 3;
  public static final int INDEX_o2 = 2;
  public static final int INDEX_o3 = 3;
  public static final int INDEX_o4 = 1;
  public static final int INDEX_o5 = 1;
  public static final int INDEX_o6 = 10;
  public static final int INDEX_o7 = 19;
  public static final int INDEX_p = 4;
  public static final int INDEX_p1 = 0;
  public static final int INDEX_p2 = 3;
  public static final int INDEX_p3 = 4;
  public static final int INDEX_p4 = 2;
  public static final int INDEX_p5 = 2;
  public static final int INDEX_p6 = 11;
  public static final int INDEX_p7 = 20;
  public static final int INDEX_q = 5;
  public static final int INDEX_q1 = 1;
  public static final int INDEX_q2 = 4;
  public static final int INDEX_q3 = 5;
  public static final int INDEX_q5 = 3;
  public static final int INDEX_q6 = 12;
  public static final int INDEX_q7 = 21;
  public static final int INDEX_r = 6;
  public static final int INDEX_r0 = 0;
  public static final int INDEX_r1 = 2;
  public static final int INDEX_r2 = 5;
  public static final int INDEX_r3 = 6;
  public static final int INDEX_r4 = 0;
  public static final int INDEX_r5 = 4;
  public static final int INDEX_r6 = 13;
  public static final int INDEX_r7 = 22;
  public static final int INDEX_s = 7;
  public static final int INDEX_s0 = 1;
  public static final int INDEX_s2 = 6;
  public static final int INDEX_s3 = 7;
  public static final int INDEX_s4 = 1;
  public static final int INDEX_s5 = 5;
  public static final int INDEX_s6 = 14;
  public static final int INDEX_s7 = 23;
  public static final int INDEX_t0 = 2;
  public static final int INDEX_t1 = 0;
  public static final int INDEX_t2 = 7;
  public static final int INDEX_t3 = 8;
  public static final int INDEX_t4 = 2;
  public static final int INDEX_t5 = 6;
  public static final int INDEX_t6 = 15;
  public static final int INDEX_t7 = 24;
  public static final int INDEX_u0 = 3;
  public static final int INDEX_u1 = 1;
  public static final int INDEX_u2 = 8;
  public static final int INDEX_u3 = 9;
  public static final int INDEX_u5 = 7;
  public static final int INDEX_u6 = 16;
  public static final int INDEX_u7 = 25;
  public static final int INDEX_v = 0;
  public static final int INDEX_v0 = 4;
  public static final int INDEX_v2 = 9;
  public static final int INDEX_v3 = 10;
  public static final int INDEX_v4 = 0;
  public static final int INDEX_v5 = 8;
  public static final int INDEX_v6 = 17;
  public static final int INDEX_v7 = 26;
  public static final int INDEX_w = 1;
  public static final int INDEX_w0 = 5;
  public static final int INDEX_w1 = 0;
  public static final int INDEX_w2 = 10;
  public static final int INDEX_w3 = 11;
  public static final int INDEX_w4 = 1;
  public static final int INDEX_w5 = 9;
  public static final int INDEX_w6 = 18;
  public static final int INDEX_w7 = 27;
  public static final int INDEX_x0 = 6;
  public static final int INDEX_x1 = 1;
  public static final int INDEX_x2 = 11;
  public static final int INDEX_x3 = 12;
  public static final int INDEX_x6 = 19;
  public static final int INDEX_x7 = 28;
  public static final int INDEX_y0 = 7;
  public static final int INDEX_y1 = 2;
  public static final int INDEX_y2 = 12;
  public static final int INDEX_y3 = 13;
  public static final int INDEX_y4 = 0;
  public static final int INDEX_y5 = 0;
  public static final int INDEX_y6 = 20;
  public static final int INDEX_y7 = 29;
  public static final int INDEX_z0 = 8;
  public static final int INDEX_z2 = 15;
  public static final int INDEX_z3 = 14;
  public static final int INDEX_z4 = 1;
  public static final int INDEX_z5 = 1;
  public static final int INDEX_z6 = 21;
  public static final int INDEX_z7 = 30;

  /** The check box's styleable and its attributes, as the material library names them. */
  public static final int[] checkBox = com.google.android.material.R.styleable.MaterialCheckBox;
  /**
   * Like the INDEX values, this is a position in an array, not an id, and is meaningful only for a
   * lookup made with the checkBox array. The checkBox field is the library's own array object, not
   * a copy, since Java assigns arrays by reference. Taking the position from the library's
   * constant keeps it matched to the order of that array.
   */
  public static final int checkBoxButtonTint = com.google.android.material.R.styleable.MaterialCheckBox_buttonTint;
  /**
   * Also a position in the checkBox array and taken from the library's constant, so it stays
   * paired with the same array as checkBoxButtonTint. Whether its value is inlined into callers at
   * compile time depends on how the library declares the field, unlike the INDEX numbers, which
   * are inlined.
   */
  public static final int checkBoxUseMaterialThemeColors =
      com.google.android.material.R.styleable.MaterialCheckBox_useMaterialThemeColors;
}
