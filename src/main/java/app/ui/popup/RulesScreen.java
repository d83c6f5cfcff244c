/*
 * Builds a help dialog that shows one of ten long Vietnamese texts, nine of them card or dice game
 * rules and one a terms-of-use text, in a scrolling label under a strip of ten selection buttons,
 * a title and a close button. init does all the work in a fixed order: it scales the background
 * panel, sizes and places the dialog from it, creates the buttons and clears all but one
 * selection, lays out the title and the text area, adds the buttons to the strip, fills the rules
 * array and finally shows the terms text. showRule is the single way the displayed text changes;
 * it reads the rules array and writes into the one shared ruleLabel.
 */
package app.ui.popup;

import app.game.MainGame;
import app.assets.Assets;
import app.chat.ui.ToggleButton;
import com.badlogic.gdx.f.a.a_2;
import com.badlogic.gdx.f.a.b.h;
import com.badlogic.gdx.graphics.b_2;
import engine.ui.widget.Image;
import engine.ui.widget.Label;
import engine.ui.widget.ScrollList;
import engine.ui.widget.Table;

/**
 * Dialog whose widgets and text all come from init; the constructor creates nothing itself, so
 * every field here stays null until init has run.
 */
public final class RulesScreen extends AnimatedDialog {

	/**
	 * Background image; its az and aA, read after the 1.3 scaling in init, are the reference for
	 * nearly every later size and position.
	 */
	private Image panel;
	private ToggleButton closeButton;
	/**
	 * ruleLabel is the only widget whose text changes after init; titleLabel keeps the fixed
	 * heading.
	 */
	private Label ruleLabel, titleLabel;
	private ScrollList ruleScroll;
	/**
	 * Ten texts indexed 0 to 9. The order by content is Tiến Lên, Phỏm, Poker, Xì Tố, Liêng, Ba
	 * Cây, Mậu Binh, Sâm, terms of use, Xóc Đĩa. This differs from both the construction order of
	 * the buttons and the order they are added to nav.
	 */
	private String[] rules;
	/**
	 * Left at package access, like showRule, so other classes in app.ui.popup can reach the strip
	 * and the ten buttons.
	 */
	ScrollList buttonScroll;
	ToggleButton pokerButton,xocdiaButton, liengButton, maubinhButton, bacayButton, xitoButton, tienlenButton, phomButton, samButton, termsButton;
	
	/**
	 * Only hands game and popup to AnimatedDialog; no widget exists until init is called.
	 */
	public RulesScreen(MainGame game, BasePopup popup) {
		super(game, popup);
	}

	/**
	 * Every step depends on earlier ones: sizes set on panel feed the dialog's own size, and
	 * positions computed from those feed the title, close button and both scroll lists.
	 */
	@Override
	public final void init() {
		panel = new Image(Assets.getInstance().dialogBackground);
		b(panel);
		// Scales panel.az and panel.aA by 1.3 each, so a value of 500 becomes 650. Every later
		// value derived from panel.az or panel.aA uses the scaled numbers.
		panel.a(panel.az * 1.3F, panel.aA * 1.3F);
		// The dialog takes the panel's already scaled az and aA. titleLabel.a(az, 45) later reads
		// this az, so this call must stay ahead of the title setup.
		a(panel.az, panel.aA);
		// Uses half of the dialog's own az and aA, which were set on the line above.
		d(az / 2,aA / 2);
		
		
		Table nav = new Table();
		nav.y = 10;
		// nav is wrapped before any buttons exist; they are added to it only near the end of init,
		// after the text area is set up.
		buttonScroll = new ScrollList(nav);		
		buttonScroll.a(panel.az-10, 55);
		buttonScroll.a(false, true);		
		// The first argument is panel.az/2 minus buttonScroll.az/2. With panel.az at 650 and
		// buttonScroll.az at 640 it gives 325 - 320 = 5. The second argument starts from
		// panel.j(2) and subtracts buttonScroll.aA and a further 71.
		buttonScroll.b(panel.az/2-buttonScroll.az/2, panel.j(2)-buttonScroll.aA-71);
		b(buttonScroll);
		// Each StateButton shows its rule index, selects itself and clears the other nine. Adding
		// or removing a button means editing each StateButton, the initial selection block, the
		// nav.d calls and the size of rules.
		termsButton= new StateButton8(this, "Điều Khoản", Assets.getInstance().atlas.a("btngame1"), Assets.getInstance().buttonFont, b_2.c);
		// Each of the ten game buttons is built from the atlas entry btngame1 with buttonFont and
		// b_2.c, then given btngame2 wrapped in h as its overlay. A new button should follow the
		// same pair of calls.
		termsButton.setOverlay(new h(Assets.getInstance().atlas.a("btngame2")));
		pokerButton = new StateButton2(this, "Poker", Assets.getInstance().atlas.a("btngame1"), Assets.getInstance().buttonFont, b_2.c);
		pokerButton.setOverlay(new h(Assets.getInstance().atlas.a("btngame2")));
		liengButton = new StateButton4(this, "Liêng", Assets.getInstance().atlas.a("btngame1"), Assets.getInstance().buttonFont, b_2.c);
		liengButton.setOverlay(new h(Assets.getInstance().atlas.a("btngame2")));
		maubinhButton = new StateButton6(this, "Mậu Binh", Assets.getInstance().atlas.a("btngame1"), Assets.getInstance().buttonFont, b_2.c);
		maubinhButton.setOverlay(new h(Assets.getInstance().atlas.a("btngame2")));
		xitoButton = new StateButton3(this, "Xì Tố", Assets.getInstance().atlas.a("btngame1"), Assets.getInstance().buttonFont, b_2.c);
		xitoButton.setOverlay(new h(Assets.getInstance().atlas.a("btngame2")));
		bacayButton = new StateButton5(this, "Ba Cây", Assets.getInstance().atlas.a("btngame1"), Assets.getInstance().buttonFont, b_2.c);
		bacayButton.setOverlay(new h(Assets.getInstance().atlas.a("btngame2")));
		tienlenButton = new StateButton0(this, "Tiến Lên", Assets.getInstance().atlas.a("btngame1"), Assets.getInstance().buttonFont, b_2.c);
		tienlenButton.setOverlay(new h(Assets.getInstance().atlas.a("btngame2")));
		phomButton = new StateButton1(this, "Phỏm", Assets.getInstance().atlas.a("btngame1"), Assets.getInstance().buttonFont, b_2.c);
		phomButton.setOverlay(new h(Assets.getInstance().atlas.a("btngame2")));
		samButton = new StateButton7(this, "Sâm", Assets.getInstance().atlas.a("btngame1"), Assets.getInstance().buttonFont, b_2.c);
		samButton.setOverlay(new h(Assets.getInstance().atlas.a("btngame2")));
		xocdiaButton = new StateButton9(this, "Xóc Đĩa", Assets.getInstance().atlas.a("btngame1"), Assets.getInstance().buttonFont, b_2.c);
		xocdiaButton.setOverlay(new h(Assets.getInstance().atlas.a("btngame2")));
		// Built from the atlas entry close and positioned only later, because its placement reads
		// panel values together with its own az and aA.
		closeButton = new RulesCloseButton(this, Assets.getInstance().atlas.a("close"));
		// Initial state: only termsButton is selected, matching showRule(8) at the end of init.
		// This block runs after all ten buttons exist; run any earlier, the later fields would
		// still be null.
		termsButton.setSelectedWithFlash(true, false);
		pokerButton.setSelectedWithFlash(false, false);
		liengButton.setSelectedWithFlash(false, false);
		maubinhButton.setSelectedWithFlash(false, false);
		xitoButton.setSelectedWithFlash(false, false);
		bacayButton.setSelectedWithFlash(false, false);
		tienlenButton.setSelectedWithFlash(false, false);
		phomButton.setSelectedWithFlash(false, false);
		samButton.setSelectedWithFlash(false, false);
		xocdiaButton.setSelectedWithFlash(false, false);
		// Fixed heading in titleFont; it never changes when a different rule is shown.
		titleLabel = new Label("HƯỚNG DẪN CHƠI GAME", Assets.getInstance().titleFont);
		titleLabel.a(az, 45);
		titleLabel.au = a_2.b;
		// Anchored to panel.ax and to panel.ay plus panel.aA minus 43, so it follows the scaled
		// panel rather than the dialog.
		titleLabel.b(panel.ax, panel.ay+panel.aA-43);
		titleLabel.a(1,1);
		// The x value is panel.i(16) minus closeButton.az minus 5, and the y value is panel.j(2)
		// minus closeButton.aA minus 9. This offsets the button by its own az and aA from those
		// two panel values.
		closeButton.b(panel.i(16)-closeButton.az-5, panel.j(2)-closeButton.aA-9);
		// Starts with empty text; the real text arrives only through showRule at the end of init.
		ruleLabel = new Label("", Assets.getInstance().textFont);
		ruleScroll = new ScrollList(ruleLabel);
		// Gives the text scroll the same panel.az - 10 as the button strip, with 250 in place of
		// 55.
		ruleScroll.a(panel.az-10, 250);
		// Same centring formula as the button strip, shifted by a further 5. With panel.az at 650
		// and ruleScroll.az at 640 it gives 325 - 320 + 5 = 10, with 10 as the second argument.
		ruleScroll.b(panel.az/2-ruleScroll.az/2+5, 10);
		ruleScroll.a(true, false);
		// Derived from ruleScroll.az and ruleScroll.aA, so it must run after ruleScroll.a on the
		// line above it. Moving it earlier would read values that had not yet been set.
		ruleLabel.a(ruleScroll.az-10, ruleScroll.aA);
		ruleLabel.a(10, 10);
		ruleLabel.a(b_2.c);
		ruleLabel.b(true);
		this.b(ruleScroll);
		// The order of these ten calls is terms first, then Tiến Lên, Phỏm, Poker, Xì Tố, Liêng,
		// Ba Cây, Mậu Binh, Sâm and Xóc Đĩa. It is independent of the construction order above and
		// of the indices in rules.
		nav.d(termsButton);
		nav.d(tienlenButton);
		nav.d(phomButton);
		nav.d(pokerButton);
		nav.d(xitoButton);
		nav.d(liengButton);
		nav.d(bacayButton);
		nav.d(maubinhButton);
		nav.d(samButton);
		nav.d(xocdiaButton);
		b(buttonScroll);
		b(titleLabel);
		b(closeButton);
		// Exactly ten slots; indices 0 to 9 are each assigned below before showRule(8) reads index
		// 8.
		rules = new String[10];
		// Index 0 holds the Tiến Lên text, covering single cards, pairs, triples, straights, four
		// of a kind, runs of three to six consecutive pairs, and the chop rules against twos.
		rules[0] = "Rác : là những lá bài riêng lẻ không thể kết hợp với lá bài còn lại. Một lá bài rác chỉ có thể được mang ra đánh thắng một lá bài rác khác khi nó có giá trị cao hơn lá bài kia, hoặc cùng giá trị với bài kia nhưng có nước bài cao hơn\n"
+ "Đôi : 2 quân bài có cùng giá trị như nhau. Đôi bài đánh thắng một đôi bài khác khi nó có giá trị cao hơn đôi bài kia, hoặc cùng giá trị với đôi bài kia nhưng có nước bài cao hơn.\n"
+ "Sám cô (Bộ ba) : 3 quân bài cùng giá trị như nhau. Sám cô có thể đánh thắng một Sám cô khác khi nó có giá trị cao hơn Sám cô kia, hoặc cùng giá trị với Sám cô kia nhưng có nước bài cao hơn.\n"
+ "Sảnh: 3 quân bài hay nhiều quân bài hợp thành một dãy số liên tiếp. Một Sảnh có thể đánh thắng một Sảnh khác khi nó có giá trị cao hơn Sảnh kia, hoặc cùng giá trị với Sảnh kia nhưng có nước bài cao hơn.\n"
+ "Tập hợp đặc biệt: Tứ quý :4 quân bài cùng giá trị như nhau. Một Tứ quý có thể đánh thắng một Tứ quý khác khi nó có giá trị cao hơn Tứ quý kia.\n"
+ "3 Đôi thông : 6 quân bài hợp thành một dãy liên tiếp của 3 đôi. 3 Đôi thông có thể đánh thắng 3 Đôi thông khác khi nó có giá trị cao hơn 3 Đôi thông kia, hoặc cùng giá trị với 3 Đôi thông kia nhưng có nước bài cao hơn.\n"
+ "4 Đôi thông: 8 quân bài hợp thành một dãy liên tiếp của 4 đôi.Cách thắng cũng giống như 3 Đôi thông."
+ " 5 Đôi thông: 10 quân bài hợp thành một dãy liên tiếp của 5 đôi.Cách thắng cũng giống như 3 Đôi thông."
+ " 6 Đôi thông: 12 quân bài hợp thành một dãy liên tiếp của 6 đôi. Cách thắng cũng giống như 3 Đôi thông.\n"
+ "Những kết hợp đặc biệt này có khả năng đánh thắng (thường gọi là chặt lá bài(hay kết hợp) lớn nhất là 2 (thường gọi Heo):\n"
+ "* 3 Đôi thông được chặt một heo, và chặt chồng lên 3 đôi thông nhỏ hơn nó (nhưng phải theo vòng chơi).\n"
+ "* Tứ quý được chặt một heo hoặc một đôi heo, chặt chồng lên 3 đôi thông bất kì, chặt chồng lên tứ quý nhỏ hơn nó (nhưng phải theo vòng chơi).\n"
+ "* 4 Đôi thông được chặt một heo hoặc một đôi heo, chặt chồng lên 3 đôi thông, chặt chồng lên tứ quý, chặt chồng lên 4 đôi thông nhỏ hơn nó (tự do, không phải theo vòng chơi).\n"
+ "* Chặt chồng cuối cùng là tổng kết tất cả các hành vi chặt trước đó. Người bị chặt sau cùng sẽ phải chịu toàn bộ tiền chặt.";
		// Index 1 holds the Phỏm text: the dealing of ten and nine cards, discarding and drawing,
		// winning with ù, and the four-round limit.
		rules[1] = "Một người có 10 quân và những người còn lại nhận 9 quân bài. Phần còn lại của bộ bài đặt vào giữa bàn\n"
+ "Người đi đầu (người có 10 quân) bỏ đi 1 lá bài rác trên tay của mình. Người kế tiếp có thể ăn lá bài đó nếu nó có thể hợp với bài trên tay thành một phỏm.\n"
+ "Nếu người kế tiếp không thể ăn hay không muốn ăn lá bài rác người tay trên đánh xuống, người đó phải nhận thêm 1 lá bài từ bộ bài ở giữa bàn.\n"
+ "Ván bài kết thúc khi có một người ù (Số lá bài trên tay người chơi có thể sắp xếp thành phỏm và không thừa lá bài nào, hoặc tương đương với sau khi hạ hết phỏm người đó còn 0 điểm).\n"
+ "Nếu không có ai ù, ván bài sẽ kết thúc sau 4 vòng đánh. Trước khi vứt đi lá bài rác trong vòng 4, người chơi cần trình tất cả những phỏm mình có cho mọi người biết.";
		// Index 2 holds the Poker text: two hole cards, five community cards dealt in three
		// rounds, and four betting rounds.
		rules[2] = "Bắt đầu mỗi ván bài, mỗi người chơi sẽ được chia 2 lá bài, người chơi chỉ có thể thấy 2 lá bài của mình, chúng được gọi là hole card.\n"
+ "- Sau đó lần lượt 5 lá bài tiếp theo sẽ được chia làm ba đợt và hiển thị trên bàn, 5 lá này đều được mở ra và mọi người đều có thể thấy nó, và chúng được gọi là community card. Đợt chia bài community cards đầu tiên sẽ là 3 lá, đợt thứ 2 và đợt chia cuối cùng, mỗi đợt là 1 lá. Và qua mỗi đợt đó, người chơi sẽ có quyền đặt cược, như vậy tính cả vòng đầu tiên, khi chỉ mới có 2 lá bài, là tổng cộng sẽ có 4 vòng cược cho các người chơi, các vòng này được gọi là betting round.";
		// Index 3 holds the Xì Tố text, including the suit order used to break a tie between equal
		// hands.
		rules[3] = "Game sử dụng bộ bài 52 lá (từ bộ tứ 7 đến bộ tứ A).\n"
+ "+ Thứ tự đánh bài ngược chiều kim đồng hồ\n"
+ "+ Sau khi bắt đầu, bài sẽ được chia cho mỗi người trong phòng 2 cây và mỗi người sẽ được quyền lựa chọn 1 lá bài ngửa ra, còn 1 lá úp xuống\n"
+ "+ Tố tất cả: cược tất cả tiền bạn có. Số tiền này không vượt quá mức cược tối đa.\n"
+ "+ Theo: Khi bạn nhấn Theo, bạn sẽ cược thêm số tiền bằng với số tiền người trước đã Tố.\n"
+ "+ Úp bỏ: Trong trường hợp bài của bạn quá yếu so với đối phương hoặc bạn muốn bỏ cuộc, bạn có thể sử dụng nút Úp bỏ. Lúc này bạn sẽ bị mất số gold mà mình đã đặt cược.\n"
+ "+ Sau khi mỗi người đã có đủ 5 lá, người có bộ bài lớn nhất sẽ là người thắng\n"
+ "+ Trong trường hợp hai người chơi có bộ bài giống hệt nhau về số, trật tự chất của bài Bridge sẽ quyết định: Bích > Cơ > Rô > Tép/Chuồn";
		// Index 4 holds the Liêng text, which uses a single betting round.
		rules[4] = "Phải có ít nhất từ 2 người chơi để tham gia chơi Liêng. Trước khi chia bài, tất cả người chơi sẽ bỏ ra một số tiền bằng nhau (Tiền sàn).\n"
+ "- Mỗi người chơi sẽ được chia 3 lá và ba lá bài này đối thủ không hề biết trước.\n"
+ "- Sau đó người chơi bắt đầu đặt cược. Chỉ có một vòng cược duy nhất.\n"
+ "- Sau khi mọi người đặt tiền cược, người nào có bộ bài mang giá trị cao nhất sẽ là người thắng cuộc.\n";
		// Index 5 holds the Ba Cây text: a 36-card deck, scores taken modulo 10, and the suit
		// order for ties.
		rules[5] = "Bộ bài Game 3 cây Online gồm 36 cây sau khi loại bỏ các quân bài 10, J(bồi), Q(đầm), K(già).\n"
+ "- Số lượng người chơi giới hạn: từ 2 đến 12 người.\n"
+ "- Sau khi người chơi đặt cược, ván bài được bắt đầu.\n"
+ "- Mỗi người chơi được chia lần lượt 3 quân bài ngẫu nhiên, tính tổng điểm 3 lá bài và trừ đi bội số của 10 (lấy phân lẻ) làm kết quả so sánh.\n"
+ "- Nếu điểm bằng nhau sẽ so sánh từng quân bài của hai bên. Trước tiên là so theo chất theo thứ tự Rô, Cơ, Tép, Bích. Sau đó so theo con số của chất, lớn ăn bé. Trường hợp đặc biệt, bài có Át rô là bài có chất cao nhất\n";
		// Index 6 holds the Mậu Binh text: 65 seconds to arrange 13 cards into hands of 5, 5 and
		// 3.
		rules[6] = "Người chơi có 65s để sắp xếp bài của mình trước khi đọ bài với những người chơi còn lại trong ván chơi đánh bài mậu binh.\n"
+ " Mỗi người chơi sẽ được chia 13 lá bài, được chia thành 3 chi. Chi đầu và giữa gồm 5 lá bài. Chi cuối gồm 3 lá bài.\n"
+ " Yêu cầu người chơi đánh bài mậu binh phải sắp xếp sao cho chi trước mạnh hơn chi sau. Nếu người chơi đánh bài không tuân thủ đúng quy tắc rất dễ bị hệ thống đánh dấu là Binh Lủng tương đương với ván bài sập làng.";
		// Index 7 holds the Sâm text. It begins with a newline, so the first line of the label is
		// blank when this rule is shown.
		rules[7] = "\n"
+ "1. Sơ lược về game:\n"
+ "Sâm là game bài dành cho 2-4 người chơi. Mỗi người sẽ được chia 10 lá bài. Ván bài kết thúc khi có một người hết bài, người thắng ăn hết tiền của những người còn lại.\n"
+ "Trong game Sâm bộ bài không phân biệt chất Cơ, Rô, Tép, Bích.\n"
+ "Bộ bài có giá trị bé đến lớn như sau: 3, 4, 5, 6, 7, 8, 9, 10, J, Q, K, A, 2. 3 là bé nhất, 2 là lớn nhất.\n"
+ "\n"
+ "Các bộ bài trong game Sâm:\n"
+ "-Đôi: 2 quân bài cùng giá trị: 33, 44, 77\n"
+ "-Xám cô:3 cây cùng giá trị: 777\n"
+ "-Sảnh: Có 3 cây trở lên có giá trị liên tiếp: 345, 5678\n"
+ "-Tứ quý: 4 cây cùng giá trị\n"
+ "Chủ bàn sẽ là người đánh trước, nếu không có ai báo sâm. Từ ván thứ 2 trở đi, người thắng ván trước sẽ được đánh trước. Lượt chơi theo ngược chiều kim đồng hồ. Bắt đầu ván bài người chơi được quyền báo Sâm.\n"
+ "\n"
+ "2. Cách đánh\n"
+ "\n"
+ "Những ngươi chơi khác sẽ chặt để cướp lượt hoặc thôi bỏ lượt. Khi người chơi đánh ra 1 lá bài/1 bộ bài, người chơi tiếp theo sẽ phải chặt bằng 1 lá bài/1 bộ bài có giá trị mạnh hơn. Người nào thắng ở lượt đó sẽ bắt đầu đánh lượt mới. Người chơi đã bỏ lượt có thể đánh tiếp nếu chặt được 2.\n"
+ "Người hết bài đầu tiên sẽ thắng.\n"
+ "\n"
+ "3. Luật chặt\n"
+ "Các loại bài giá trị lớn hơn, có thể chặt các loại bài nhỏ hơn\n"
+ "Sảnh QKA,JQKA là lớn nhất. Không có sảnh KA2, QKA2,...\n"
+ "Trường hợp đặc biệt: Tứ quý>2\n"
+ "\n"
+ "4. Báo Sâm\n"
+ "Sau khi chia bài người chơi có thế lựa chọn báo Sâm. Người báo Sâm nhanh nhất sẽ được đánh đầu tiên.\n"
+ "Người báo Sâm, nếu có thể đánh hết lá bài mà không bị ai chặn thì sẽ báo Sâm thành công.\n"
+ "Nếu người báo Sâm bị chặn trước khi hết bài thì sẽ báo Sâm không thành công.\n"
+ "Nếu không báo Sâm thì lượt chơi sẽ bắt đầu từ nhà cái như bình thường.";
		// Index 8 holds the terms-of-use text shown first. Its one computed part,
		// "Gold".toUpperCase(), evaluates to GOLD when the string is built in init.
		rules[8] = "Điều khoản sử dụng:\n"
+ "Điều 1: Điều khoản chung\n"
+ "Khi bạn tải và cài đặt game này trên thiết bị di động có nghĩa bạn đã đọc và chấp nhận các điều khoản dưới đây trước khi sử dụng dịch vụ. Các điều khoản này áp dụng với mọi người chơi. Khi cần thiết chúng tôi có quyền yêu cầu bạn cung cấp các giấy tờ cá nhân và bạn có nghĩa vụ thực hiện các yêu cầu của chúng tôi để đảm bảo quyền lợi của mình. Chúng tôi có quyền thay đổi các điều khoản này bất cứ lúc nào mà không cần báo trước.\n"
+ "Điều 2: Quản lí tài khoản:\n"
+ "Bạn cần cung cấp chính xác các thông tin đăng kí như họ tên, số điện thoại, email. Tên đăng kí cần phù hợp với văn hóa, thuần phong mỹ tục của Việt Nam. Bạn phải chịu trách nhiệm bảo mật tài khoản cảu mình.\n"
+ "Điều 3: Các hành vi bị nghiêm cấm:\n"
+ "-\tGian lận, lợi dụng kẽ hở của game để chuộc lợi.\n"
+ "-\tNghiêm cấm tất cả các hình thức bán "+"Gold".toUpperCase()+" giữa các người chơi trong game dưới mọi hình thức.\n"
+ "-\t Tuyên truyền, chống phá và xuyên tạc thông tin có động cơ chính trị, tôn giáo hay phân biệt chủng tộc.\n"
+ "-\t Sử dụng các chương trình, công cụ hay hình thức nào khác để can thiệp, phá hoại hay xâm nhập vào dữ liệu của trò chơi và hệ thống máy chủ. Đăng nhập trái phép hoặc tìm cách đăng nhập trái phép cũng như gây thiệt hại cho hệ thống máy chủ của trò chơi.\n"
+ "-\tQuấy rối, làm phiền hay xúc phạm đối với người chơi khác và thành viên ban quản trị. Tuyên truyền chống phá và xuyên tạc chính quyền, thể chế chính trị và các chính sách của nhà nước.\n"
+ "-\tBàn luận về các vấn đề chính trị, tôn giáo, sắc tộc, giới tính và các chủ đề nhạy cảm khác.\n"
+ "-\t Gây rối, làm tổn hại đến uy tín của các sản phẩm trên game cũng như công ty phát hành dưới bất kỳ hình thức nào.\n"
+ " -\tQuảng cáo, tung tin rao vặt, gây nhiễu loạn thông tin.\n"
+ " -\tCác hành vi phá hoại hoặc trục lợi bất chính khác.\n"
+ "-\tSử dụng tên đăng nhập và hình ảnh đại diện không lành mạnh, mang ý nghĩa xấu, phản cảm.\n"
+ "Điều 4: Xử lý vi phạm:\n"
+ "Nếu chúng tôi phát hiện bạn vi phạm một trong các mục tại “Điều 3”, chúng tôi sẽ ngay lập tức khóa tài khoản của bạn mà không cần có thông báo trước. Đồng thời chúng tôi có thể khởi tố đối với từng trường hợp cụ thể dựa trên mức độ vi phạm. Chúng tôi cũng có thể cung cấp thông tin người vi phạm cho các cơ quan chức năng để xử lỹ theo pháp luật. Bạn có nghĩa vụ phải thực hiện đầy đủ và nghiêm túc các nội quy trong bản “Điều khoản sử dụng” này.\n"
+ "Điều 5: Giao tiếp trong game - gọi điện cho tổng đài hỗ trợ:\n"
+ "Sử dụng ngôn ngữ lịch sự, văn minh khi chat và đề nghị hỗ trợ qua hotline của game.\n";
		// Index 9 holds the Xóc Đĩa text: betting options with their payout ratios, the
		// definitions of even and odd, and the rules for a player acting as banker.
		rules[9] = " Luật chơi xóc đĩa:\n"
+ "1. Hệ thống làm nhà cái:\n"
+ "Người chơi vào bàn, nhà cái sẽ xóc đĩa, trong khoảng thời gian 20s người chơi có thể đặt cược vào các cửa:\n"
+ "+ Chẵn (1x1)\n"
+ "+ Lẻ (1x1)\n"
+ "+ Tứ chẵn (1x10)\n"
+ "+ Tứ lẻ (1x10)\n"
+ "+ 3 trắng 1 đỏ (1x3)\n"
+ "+ 3 đỏ 1 trắng (1x3).\n"
+ "- Thế nào là chẵn: Kết quả có 2 vị (xúc xắc) úp và 2 vị ngửa hoặc 4 vị úp hoặc 4 vị ngửa. Có thể phân biệt úp, ngửa bằng màu sắc của con xúc xắc.\n"
+ "- Thế nào là lẻ: Kết quả có 1 con úp, 3 con ngửa hoặc 1 con ngửa, 3 con úp.\n"
+ "2. Người chơi làm nhà cái:\n"
+ "- 20s đầu tiên: hệ thống sẽ xóc dĩa, để cho người chơi đặt cược, hủy cược, đặt gấp đôi, chọn mức cược.\n"
+ "- 10s tiếp theo là thời gian dành cho người chơi là nhà cái có thể chọn 1 trong các lựa chọn sau: bán cửa chẵn, bán cửa lẻ, cân hết.\n"
+ "Như nào gọi là bán cửa chẵn, bán cửa lẻ, cân hết???\n"
+ "+ Bán cửa chẵn/lẻ là: nhà cái bán hết cửa lẻ để trả lại tiền cho người chơi, không ôm cửa đó nữa. Trong trường hợp về cửa đó cũng không được ăn.\n"
+ "+ Cân hết: nhà cái cân hết nghĩa là: số tiền cược của người chơi cùng đặt vào cửa nào không về nhà cái sẽ được thu hết, số tiền ở cửa thắng thì trả cho người chơi.\n"
+ "- Trường hợp tổng số tiền thắng/thua trong ván vượt quá số tiền của nhà cái đang có thì nhà cái chỉ được nhận/mất đi số tiền mà nhà cái đang có. Số tiền còn lại hệ thống sẽ tự cân.\n"
+ "- Khi số tiền của người chơi làm nhà cái nhỏ hơn số tiền min để làm nhà cái, thì người chơi đó sẽ không được làm nhà cái nữa và nhận được alert thông báo: “bạn không đủ tiền để làm nhà cái, cần ít nhất xxx tiền để làm nhà cái của bàn cược xxx Gold";
		// Must stay last, because it needs both ruleLabel and a filled rules array. Index 8
		// matches the terms button, the only one marked selected above.
		showRule(8);
	}
	
	/**
	 * Requires init to have run first; otherwise rules is null and this throws
	 * NullPointerException. Any i outside 0 to 9 throws ArrayIndexOutOfBoundsException, since
	 * nothing checks the range.
	 */
	final void showRule(int i){
		// Passes the chosen text to the one shared ruleLabel, so each call takes the place of
		// whatever text an earlier call passed.
		ruleLabel.a(rules[i]);
	}
}
