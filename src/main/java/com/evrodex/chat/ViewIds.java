package com.evrodex.chat;

/**
 * Holds 119 view ids. They are assigned in the static block rather than at declaration, so they
 * are not compile-time constants. They cannot label switch cases, and other classes read them at
 * run time instead of inlining them.
 */
public final class ViewIds {
	private ViewIds() {
	}

	/**
	 * The upper-case series runs A to Z and then A0 to Z0, 52 fields in all.
	 */
	public static final int viewIdA;
	public static final int viewIdA0;
	public static final int viewIdB;
	public static final int viewIdB0;
	public static final int viewIdC;
	public static final int viewIdC0;
	public static final int viewIdD;
	public static final int viewIdD0;
	public static final int viewIdE;
	public static final int viewIdE0;
	public static final int viewIdF;
	public static final int viewIdF0;
	public static final int viewIdG;
	public static final int viewIdG0;
	public static final int viewIdH;
	public static final int viewIdH0;
	public static final int viewIdI;
	public static final int viewIdI0;
	public static final int viewIdJ;
	public static final int viewIdJ0;
	public static final int viewIdK;
	public static final int viewIdK0;
	public static final int viewIdL;
	public static final int viewIdL0;
	public static final int viewIdM;
	public static final int viewIdM0;
	public static final int viewIdN;
	public static final int viewIdN0;
	public static final int viewIdO;
	public static final int viewIdO0;
	public static final int viewIdP;
	public static final int viewIdP0;
	public static final int viewIdQ;
	public static final int viewIdQ0;
	public static final int viewIdR;
	public static final int viewIdR0;
	public static final int viewIdS;
	public static final int viewIdS0;
	public static final int viewIdT;
	public static final int viewIdT0;
	public static final int viewIdU;
	public static final int viewIdU0;
	public static final int viewIdV;
	public static final int viewIdV0;
	public static final int viewIdW;
	public static final int viewIdW0;
	public static final int viewIdX;
	public static final int viewIdX0;
	public static final int viewIdY;
	public static final int viewIdY0;
	public static final int viewIdZ;
	public static final int viewIdZ0;

	/**
	 * The lower-case series runs A to Z, A0 to Z0, and only A1 to O1. There is no P1 or later.
	 */
	public static final int viewIdLowerA;
	public static final int viewIdLowerA0;
	public static final int viewIdLowerA1;
	public static final int viewIdLowerB;
	public static final int viewIdLowerB0;
	public static final int viewIdLowerB1;
	public static final int viewIdLowerC;
	public static final int viewIdLowerC0;
	public static final int viewIdLowerC1;
	public static final int viewIdLowerD;
	public static final int viewIdLowerD0;
	public static final int viewIdLowerD1;
	public static final int viewIdLowerE;
	public static final int viewIdLowerE0;
	public static final int viewIdLowerE1;
	public static final int viewIdLowerF;
	public static final int viewIdLowerF0;
	public static final int viewIdLowerF1;
	public static final int viewIdLowerG;
	public static final int viewIdLowerG0;
	public static final int viewIdLowerG1;
	public static final int viewIdLowerH;
	public static final int viewIdLowerH0;
	public static final int viewIdLowerH1;
	public static final int viewIdLowerI;
	public static final int viewIdLowerI0;
	public static final int viewIdLowerI1;
	public static final int viewIdLowerJ;
	public static final int viewIdLowerJ0;
	public static final int viewIdLowerJ1;
	public static final int viewIdLowerK;
	public static final int viewIdLowerK0;
	public static final int viewIdLowerK1;
	public static final int viewIdLowerL;
	public static final int viewIdLowerL0;
	public static final int viewIdLowerL1;
	public static final int viewIdLowerM;
	public static final int viewIdLowerM0;
	public static final int viewIdLowerM1;
	public static final int viewIdLowerN;
	public static final int viewIdLowerN0;
	public static final int viewIdLowerN1;
	public static final int viewIdLowerO;
	public static final int viewIdLowerO0;
	public static final int viewIdLowerO1;
	public static final int viewIdLowerP;
	public static final int viewIdLowerP0;
	public static final int viewIdLowerQ;
	public static final int viewIdLowerQ0;
	public static final int viewIdLowerR;
	public static final int viewIdLowerR0;
	public static final int viewIdLowerS;
	public static final int viewIdLowerS0;
	public static final int viewIdLowerT;
	public static final int viewIdLowerT0;
	public static final int viewIdLowerU;
	public static final int viewIdLowerU0;
	public static final int viewIdLowerV;
	public static final int viewIdLowerV0;
	public static final int viewIdLowerW;
	public static final int viewIdLowerW0;
	public static final int viewIdLowerX;
	public static final int viewIdLowerX0;
	public static final int viewIdLowerY;
	public static final int viewIdLowerY0;
	public static final int viewIdLowerZ;
	public static final int viewIdLowerZ0;
	static {
		// Within each series the values rise in listing order. The five series occupy disjoint
		// ranges, so all 119 values are distinct, and they should stay distinct when fields are
		// added. This series spans 0x7f0a01ec to 0x7f0a024b.
		viewIdA = 0x7f0a01ec;
		viewIdB = 0x7f0a01f1;
		viewIdC = 0x7f0a01f2;
		viewIdD = 0x7f0a01f3;
		viewIdE = 0x7f0a01f4;
		viewIdF = 0x7f0a0200;
		viewIdG = 0x7f0a0202;
		viewIdH = 0x7f0a0206;
		viewIdI = 0x7f0a0209;
		viewIdJ = 0x7f0a020b;
		viewIdK = 0x7f0a020c;
		viewIdL = 0x7f0a020f;
		viewIdM = 0x7f0a0213;
		viewIdN = 0x7f0a0230;
		viewIdO = 0x7f0a0234;
		viewIdP = 0x7f0a0235;
		viewIdQ = 0x7f0a0236;
		viewIdR = 0x7f0a0237;
		viewIdS = 0x7f0a0239;
		viewIdT = 0x7f0a023a;
		viewIdU = 0x7f0a023b;
		viewIdV = 0x7f0a023c;
		viewIdW = 0x7f0a023d;
		viewIdX = 0x7f0a023e;
		viewIdY = 0x7f0a0242;
		viewIdZ = 0x7f0a024b;
		// A0 to Z0 span 0x7f0a03a6 to 0x7f0a0492, above every value in the A to Z series.
		viewIdA0 = 0x7f0a03a6;
		viewIdB0 = 0x7f0a03a7;
		viewIdC0 = 0x7f0a03a8;
		viewIdD0 = 0x7f0a03a9;
		viewIdE0 = 0x7f0a03aa;
		viewIdF0 = 0x7f0a03ab;
		viewIdG0 = 0x7f0a03ac;
		viewIdH0 = 0x7f0a03ad;
		viewIdI0 = 0x7f0a03ae;
		viewIdJ0 = 0x7f0a03c2;
		viewIdK0 = 0x7f0a03c3;
		viewIdL0 = 0x7f0a03c4;
		viewIdM0 = 0x7f0a041d;
		viewIdN0 = 0x7f0a041e;
		viewIdO0 = 0x7f0a0428;
		viewIdP0 = 0x7f0a042c;
		viewIdQ0 = 0x7f0a042e;
		viewIdR0 = 0x7f0a0430;
		viewIdS0 = 0x7f0a0435;
		viewIdT0 = 0x7f0a043e;
		viewIdU0 = 0x7f0a0464;
		viewIdV0 = 0x7f0a0474;
		viewIdW0 = 0x7f0a0479;
		viewIdX0 = 0x7f0a047a;
		viewIdY0 = 0x7f0a0483;
		viewIdZ0 = 0x7f0a0492;
		// The lower-case A to Z series starts lowest of all, at 0x7f0a0041, and ends at
		// 0x7f0a01e7, just below upper-case A.
		viewIdLowerA = 0x7f0a0041;
		viewIdLowerB = 0x7f0a004f;
		viewIdLowerC = 0x7f0a0052;
		viewIdLowerD = 0x7f0a0071;
		viewIdLowerE = 0x7f0a0099;
		viewIdLowerF = 0x7f0a00a9;
		viewIdLowerG = 0x7f0a00bc;
		viewIdLowerH = 0x7f0a00c9;
		viewIdLowerI = 0x7f0a00e9;
		viewIdLowerJ = 0x7f0a00ec;
		viewIdLowerK = 0x7f0a00ee;
		viewIdLowerL = 0x7f0a00ef;
		viewIdLowerM = 0x7f0a0100;
		viewIdLowerN = 0x7f0a0103;
		viewIdLowerO = 0x7f0a0105;
		viewIdLowerP = 0x7f0a0131;
		viewIdLowerQ = 0x7f0a017d;
		viewIdLowerR = 0x7f0a017e;
		viewIdLowerS = 0x7f0a0183;
		viewIdLowerT = 0x7f0a018d;
		viewIdLowerU = 0x7f0a0191;
		viewIdLowerV = 0x7f0a01ac;
		viewIdLowerW = 0x7f0a01af;
		viewIdLowerX = 0x7f0a01b3;
		viewIdLowerY = 0x7f0a01e0;
		viewIdLowerZ = 0x7f0a01e7;
		// Lower-case A0 to Z0 span 0x7f0a0254 to 0x7f0a039f, which falls between the two
		// upper-case series.
		viewIdLowerA0 = 0x7f0a0254;
		viewIdLowerB0 = 0x7f0a0255;
		viewIdLowerC0 = 0x7f0a0272;
		viewIdLowerD0 = 0x7f0a0276;
		viewIdLowerE0 = 0x7f0a027c;
		viewIdLowerF0 = 0x7f0a0297;
		viewIdLowerG0 = 0x7f0a02aa;
		viewIdLowerH0 = 0x7f0a02ab;
		viewIdLowerI0 = 0x7f0a02fd;
		viewIdLowerJ0 = 0x7f0a0334;
		viewIdLowerK0 = 0x7f0a033b;
		viewIdLowerL0 = 0x7f0a0341;
		viewIdLowerM0 = 0x7f0a0342;
		viewIdLowerN0 = 0x7f0a0348;
		viewIdLowerO0 = 0x7f0a0353;
		viewIdLowerP0 = 0x7f0a0354;
		viewIdLowerQ0 = 0x7f0a0355;
		viewIdLowerR0 = 0x7f0a0356;
		viewIdLowerS0 = 0x7f0a0357;
		viewIdLowerT0 = 0x7f0a0358;
		viewIdLowerU0 = 0x7f0a0359;
		viewIdLowerV0 = 0x7f0a035d;
		viewIdLowerW0 = 0x7f0a036f;
		viewIdLowerX0 = 0x7f0a0376;
		viewIdLowerY0 = 0x7f0a0377;
		viewIdLowerZ0 = 0x7f0a039f;
		// A1 to O1 hold the highest values, 0x7f0a049a to 0x7f0a051c.
		viewIdLowerA1 = 0x7f0a049a;
		viewIdLowerB1 = 0x7f0a04a1;
		viewIdLowerC1 = 0x7f0a04a4;
		viewIdLowerD1 = 0x7f0a04a7;
		viewIdLowerE1 = 0x7f0a04ab;
		viewIdLowerF1 = 0x7f0a04be;
		viewIdLowerG1 = 0x7f0a04c5;
		viewIdLowerH1 = 0x7f0a04c6;
		viewIdLowerI1 = 0x7f0a04ce;
		viewIdLowerJ1 = 0x7f0a04d4;
		viewIdLowerK1 = 0x7f0a04e6;
		viewIdLowerL1 = 0x7f0a04eb;
		viewIdLowerM1 = 0x7f0a0508;
		viewIdLowerN1 = 0x7f0a0512;
		viewIdLowerO1 = 0x7f0a051c;
	}
}
