/*
 * Holds typed references to the views of the product detail layout that screen code reads, so
 * callers use fields instead of looking views up by id. Construction runs one way: inflate builds
 * the view tree from R.layout.layout_include_pdp_fragment_detail and hands its root to bind. bind
 * looks up each required id beneath that root in a fixed order and passes the results to the
 * private constructor, which stores them in final fields. Four entries are nested binding objects
 * for included sub-layouts, created inside bind as their root views are found. If a required id is
 * absent, bind stops at the first one and throws a NullPointerException naming it, so no partly
 * filled instance exists.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.pelvarel.mobileapp.universalapplication.R;
import com.pelvarel.mobileapp.widgets.FadingBottomLayout;
import com.pelvarel.mobileapp.widgets.validation.TextFormFieldView;
import com.pelvarel.mobileapp.widgets.validation.ZipCodeFormFieldView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBindings;

/**
 * Every field is public final and set once by the private constructor, so instances come only from
 * inflate or bind, and a field never switches to a different view. The views themselves stay
 * mutable; this class only holds references to them. Implementing ViewBinding lets generic code
 * call getRoot without knowing this layout.
 */
public final class LayoutIncludePdpFragmentDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which ViewBinding requires. bind casts the view it
   * receives to ConstraintLayout before storing it, so this is the same object as
   * linearLayoutDetailDescription.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies its own visibility to every view it references each time it
   * updates before layout. Toggling this one field therefore shows or hides those views together.
   * Setting a member's visibility directly can be overwritten the next time the group applies its
   * own.
   */
  @NonNull
  public final Group appReservationDrawingPostDrawnGroup;

  /**
   * This Group is separate from the one above, so making one visible does not by itself hide the
   * other. Switching between the two states needs a call on each group.
   */
  @NonNull
  public final Group appReservationDrawingPreDrawnGroup;

  /**
   * A Barrier has no size of its own. Its position follows the outermost edge, on its configured
   * side, of the views it references. Views constrained to it therefore move when those referenced
   * views grow, shrink or become GONE. The referenced ids come from the layout resource, not from
   * this class.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * Uses the same mechanism as barrier. Holding a reference lets code read its resolved position
   * or replace its referenced ids with setReferencedIds at run time.
   */
  @NonNull
  public final Barrier barrierAppReservationDrawing;

  @NonNull
  public final Barrier barrierCardAppReservation;

  @NonNull
  public final Barrier barrierGenderSize;

  @NonNull
  public final AppCompatImageButton btnClearpayLearnMore;

  @NonNull
  public final AppCompatButton btnEnterAppReserve;

  @NonNull
  public final AppCompatImageButton btnFlxCalloutLearnMore;

  @NonNull
  public final AppCompatImageButton btnKlarnaLearnMore;

  @NonNull
  public final AppCompatButton btnPdpFindInStoreLink;

  @NonNull
  public final AppCompatButton btnShowMoreLess;

  /**
   * This field is a nested binding rather than a raw view. bind finds the included layout's root
   * by id and wraps it with CardViewLoadingShimmerItemBinding.bind. The inner views are therefore
   * reached through that object's own fields, not through ids looked up by this class.
   */
  @NonNull
  public final CardViewLoadingShimmerItemBinding cardViewShimmerPurchaseOption;

  /**
   * bind casts the view under this id to MaterialCardView. A layout that declares a plain CardView
   * or another container here makes bind throw ClassCastException instead of reporting a missing
   * id.
   */
  @NonNull
  public final MaterialCardView cardviewAppReservation;

  @NonNull
  public final MaterialCardView cardviewAppReservationListStore;

  @NonNull
  public final MaterialCardView cardviewAppReservationNoWarning;

  @NonNull
  public final MaterialCardView cardviewFcfs;

  @NonNull
  public final MaterialCardView cardviewSweepstakes;

  /**
   * Another nested binding. The included layout's own root is reachable through its getRoot, and
   * its children through its fields, not through ids looked up by this class.
   */
  @NonNull
  public final LayoutPdpBopisCallOutBinding clBopisCallOut;

  @NonNull
  public final ConstraintLayout clPdpClearpay;

  @NonNull
  public final ConstraintLayout clPdpInStoreAvailability;

  @NonNull
  public final ConstraintLayout clPdpKlarna;

  @NonNull
  public final ConstraintLayout clSizeWidth;

  @NonNull
  public final ConstraintLayout clUpcomingPdp;

  @NonNull
  public final ConstraintLayout clcHeadStart;

  @NonNull
  public final ConstraintLayout constLayoutAppReservationListStore;

  @NonNull
  public final ConstraintLayout constLayoutAppReservationNoWarning;

  @NonNull
  public final ConstraintLayout constLayoutAppReserve;

  @NonNull
  public final ConstraintLayout constLayoutFirstComeFirstServe;

  @NonNull
  public final ConstraintLayout constLayoutSweepstakes;

  @NonNull
  public final MaterialCardView cvBarcode;

  @NonNull
  public final MaterialCardView cvHeadStartsCalloutPdp;

  @NonNull
  public final MaterialCardView cvPdpInStoreAvailability;

  /**
   * A nested binding for an included card. Like the other three nested bindings, it is created
   * during bind at the moment its root is found, before later ids are checked.
   */
  @NonNull
  public final CardViewReservationViewResultsBinding cvReservationResults;

  /**
   * Declared as ConstraintLayout rather than a card type, so only ConstraintLayout and View
   * methods are available on it without a cast.
   */
  @NonNull
  public final ConstraintLayout cvViewFlxCallOut;

  /**
   * A plain View with no cast in bind, so any widget class under this id satisfies the lookup.
   * Only View methods such as setVisibility are available on it.
   */
  @NonNull
  public final View dividerBarcode;

  @NonNull
  public final View dividerGiftCard;

  @NonNull
  public final View dividerProductDescription;

  @NonNull
  public final View dividerProductRecommendations;

  @NonNull
  public final View dividerSizeBopisSelection;

  /**
   * FadingBottomLayout comes from the app's widgets package, and its behavior is defined there.
   * bind casts the found view to this class, so the layout must declare this class or a subclass
   * under this id.
   */
  @NonNull
  public final FadingBottomLayout fblPdpDetailDesc;

  /**
   * TextFormFieldView and ZipCodeFormFieldView come from the app's validation widgets, and bind
   * casts each found view to its declared class. Replacing one class with the other in the layout
   * needs the matching type change here, or bind throws ClassCastException.
   */
  @NonNull
  public final TextFormFieldView ffvGfFrom;

  @NonNull
  public final TextFormFieldView ffvGfMessage;

  @NonNull
  public final TextFormFieldView ffvGfRecipientEmail;

  /**
   * Declared as ZipCodeFormFieldView, unlike the neighboring fields that are TextFormFieldView. A
   * view under this id that is not a ZipCodeFormFieldView makes bind throw ClassCastException
   * rather than a missing-id error.
   */
  @NonNull
  public final ZipCodeFormFieldView ffvGfTo;

  @NonNull
  public final TextFormFieldView ffvPdpGiftCardValue;

  @NonNull
  public final ZipCodeFormFieldView ffvPurchaseOption;

  /**
   * A plain FrameLayout. The shimmer card binding is looked up separately by its own id, and the
   * search descends into every child subtree. Both fields therefore resolve wherever the two views
   * sit in the tree.
   */
  @NonNull
  public final FrameLayout frameLayoutShimmerPurchaseOption;

  /**
   * The views each group controls are listed in the layout resource, not here. A view listed in
   * more than one group receives visibility from each of them, so overlapping groups must be set
   * to agreeing states.
   */
  @NonNull
  public final Group groupBarcode;

  @NonNull
  public final Group groupEGiftCard;

  @NonNull
  public final Group groupGiftCardProduct;

  @NonNull
  public final Group groupHeadStart;

  @NonNull
  public final Group groupNonWhereToBuy;

  @NonNull
  public final Group groupProductDescription;

  @NonNull
  public final Group groupProductRecommendation;

  @NonNull
  public final Group groupPurchaseOption;

  @NonNull
  public final AppCompatImageButton ibSweepstakesInfo;

  @NonNull
  public final LayoutUpcomingPdpNonLaunchEventBinding includeNonLaunchEvent;

  @NonNull
  public final AppCompatImageView ivAppReservationLocationAvailableReservation;

  @NonNull
  public final AppCompatImageView ivAppReservationLocationFcfs;

  @NonNull
  public final AppCompatImageView ivAppReservationLocationSweepstake;

  @NonNull
  public final AppCompatImageView ivAppReservationNoStoreWarning;

  @NonNull
  public final AppCompatImageView ivAppReservationNoStoreWarningReservationCard;

  @NonNull
  public final AppCompatImageView ivBarcodeImage;

  @NonNull
  public final AppCompatImageView ivClearpay;

  @NonNull
  public final AppCompatImageView ivFlxLogo;

  @NonNull
  public final AppCompatImageView ivKlarna;

  /**
   * This field is not looked up by id. bind assigns the root view itself to it, so it and getRoot
   * return one object. Its declared type is ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout linearLayoutDetailDescription;

  /**
   * Typed as the framework LinearLayout, while llCompatProductCallouts and llContainer use
   * LinearLayoutCompat. The cast in bind succeeds only for the class the layout actually declares
   * under each id.
   */
  @NonNull
  public final LinearLayout llBarcode;

  @NonNull
  public final LinearLayoutCompat llCompatProductCallouts;

  @NonNull
  public final LinearLayoutCompat llContainer;

  @NonNull
  public final LinearLayout llStoreBarcode;

  /**
   * This ProgressBar's visibility is independent of groupHeadStart unless the layout lists its id
   * among that group's referenced ids.
   */
  @NonNull
  public final ProgressBar progressBarHeadStart;

  /**
   * A RecyclerView shows nothing until it has an adapter and a layout manager, and this class
   * supplies neither. Screen code must attach both, unless the layout assigns a layout manager
   * through an XML attribute.
   */
  @NonNull
  public final RecyclerView rvGiftCardCost;

  @NonNull
  public final RecyclerView rvPdpProductRecommendations;

  /**
   * A separate RecyclerView from rvPdpPurchaseOptionAppReservationSelectedStore below, and each
   * needs its own adapter and layout manager. A single LayoutManager instance cannot be attached
   * to two RecyclerViews at once; RecyclerView throws if that is tried.
   */
  @NonNull
  public final RecyclerView rvPdpPurchaseOptionAppReservationListStore;

  @NonNull
  public final RecyclerView rvPdpPurchaseOptionAppReservationSelectedStore;

  @NonNull
  public final RecyclerView rvPdpPurchaseOptionFcfs;

  @NonNull
  public final RecyclerView rvPdpPurchaseOptionSweepstakes;

  @NonNull
  public final RecyclerView rvProductSizeList;

  /**
   * ShimmerFrameLayout animates a moving highlight over its children while shimmering.
   * startShimmer and stopShimmer control the animation, and it can also start automatically from
   * XML attributes. Hiding the container does not by itself stop the animation.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerProductSizeViewContainer;

  /**
   * AppCompatSpinner shows no items until an adapter is set. Selection changes reach code through
   * setOnItemSelectedListener, which can also fire once when the first selection is laid out.
   */
  @NonNull
  public final AppCompatSpinner spinnerQuantity;

  /**
   * Tabs come either from the layout or from newTab and addTab at run time. Selection is observed
   * through addOnTabSelectedListener. The two TabLayout fields are independent, so selecting a tab
   * in one has no effect on the other.
   */
  @NonNull
  public final TabLayout tabLayoutSizeChart;

  @NonNull
  public final AppCompatTextView textViewNoHeadStart;

  @NonNull
  public final TabLayout tlProductType;

  @NonNull
  public final AppCompatTextView tvAddHeadStart;

  @NonNull
  public final AppCompatTextView tvAppReservationListStoreDesc;

  @NonNull
  public final AppCompatTextView tvAppReservationListStoreStoreRule;

  @NonNull
  public final AppCompatTextView tvAppReservationListStoreTitle;

  @NonNull
  public final AppCompatTextView tvAppReservationNoStoreWarningMessage;

  @NonNull
  public final AppCompatTextView tvAppReservationNoStoreWarningMessageReservationCard;

  @NonNull
  public final AppCompatTextView tvAppReserveApplicantFullName;

  @NonNull
  public final AppCompatTextView tvAppReserveApplicantYourEntry;

  @NonNull
  public final AppCompatTextView tvAppReserveDesc;

  @NonNull
  public final AppCompatTextView tvAppReserveDescEntryClosedOne;

  @NonNull
  public final AppCompatTextView tvAppReserveDescEntryClosedTwo;

  @NonNull
  public final AppCompatTextView tvAppReserveEnteredTitle;

  @NonNull
  public final AppCompatTextView tvAppReserveMakeChange;

  @NonNull
  public final AppCompatTextView tvAppReserveNoticeResult;

  @NonNull
  public final AppCompatTextView tvAppReserveProductGender;

  @NonNull
  public final AppCompatTextView tvAppReserveProductSize;

  @NonNull
  public final AppCompatTextView tvAppReserveSubmitEntry;

  @NonNull
  public final AppCompatTextView tvAppReserveTitle;

  @NonNull
  public final AppCompatTextView tvAppReserveTitleNoWarning;

  @NonNull
  public final AppCompatTextView tvAppReserveWinnerDate;

  @NonNull
  public final AppCompatTextView tvBarcodeNumber;

  @NonNull
  public final AppCompatTextView tvClearpay;

  @NonNull
  public final AppCompatTextView tvFcfsDesc;

  @NonNull
  public final AppCompatTextView tvFcfsStoreRule;

  @NonNull
  public final AppCompatTextView tvFcfsTitle;

  @NonNull
  public final AppCompatTextView tvFlxCalloutDescription;

  @NonNull
  public final AppCompatTextView tvKlarna;

  @NonNull
  public final AppCompatTextView tvPdpDetailTitle;

  @NonNull
  public final AppCompatTextView tvPdpFindInStoreTitle;

  @NonNull
  public final AppCompatTextView tvPdpGiftCardSubtitle;

  @NonNull
  public final AppCompatTextView tvPdpGiftCardTitle;

  @NonNull
  public final AppCompatTextView tvPdpNumber;

  @NonNull
  public final AppCompatTextView tvPdpProductNoStoreSetUp;

  @NonNull
  public final AppCompatTextView tvPdpPurchaseOption;

  @NonNull
  public final AppCompatTextView tvPdpPurchaseOptionDescription;

  @NonNull
  public final AppCompatTextView tvPdpWidth;

  @NonNull
  public final AppCompatTextView tvProductRecommendationsTitle;

  @NonNull
  public final AppCompatTextView tvProductSize;

  @NonNull
  public final AppCompatTextView tvProductSizeSectionTitle;

  @NonNull
  public final AppCompatTextView tvStoreBarcodeTitle;

  @NonNull
  public final AppCompatTextView tvSweepstakesDesc;

  @NonNull
  public final AppCompatTextView tvSweepstakesStoreRule;

  @NonNull
  public final AppCompatTextView tvSweepstakesTitle;

  @NonNull
  public final AppCompatTextView tvViewPdpDetailDesc;

  @NonNull
  public final AppCompatTextView tvYourHeadStart;

  @NonNull
  public final AppCompatTextView tvYourSelectedStores;

  /**
   * A plain View with no cast in bind. Its id is the last one checked, so if only this view is
   * absent, every other lookup has already succeeded.
   */
  @NonNull
  public final View viewShimmerProductSize;

  /**
   * Private, so instances come only from bind, which has already found every argument. The
   * constructor performs no checks of its own and stores each reference in the same-named field.
   * Parameter order must match the single call in bind exactly. Many adjacent parameters share a
   * type, so a swap there would still compile and silently point fields at the wrong views.
   */
  private LayoutIncludePdpFragmentDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group appReservationDrawingPostDrawnGroup,
      @NonNull Group appReservationDrawingPreDrawnGroup, @NonNull Barrier barrier,
      @NonNull Barrier barrierAppReservationDrawing, @NonNull Barrier barrierCardAppReservation,
      @NonNull Barrier barrierGenderSize, @NonNull AppCompatImageButton btnClearpayLearnMore,
      @NonNull AppCompatButton btnEnterAppReserve,
      @NonNull AppCompatImageButton btnFlxCalloutLearnMore,
      @NonNull AppCompatImageButton btnKlarnaLearnMore, @NonNull AppCompatButton btnPdpFindInStoreLink,
      @NonNull AppCompatButton btnShowMoreLess,
      @NonNull CardViewLoadingShimmerItemBinding cardViewShimmerPurchaseOption,
      @NonNull MaterialCardView cardviewAppReservation,
      @NonNull MaterialCardView cardviewAppReservationListStore,
      @NonNull MaterialCardView cardviewAppReservationNoWarning,
      @NonNull MaterialCardView cardviewFcfs, @NonNull MaterialCardView cardviewSweepstakes,
      @NonNull LayoutPdpBopisCallOutBinding clBopisCallOut,
      @NonNull ConstraintLayout clPdpClearpay,
      @NonNull ConstraintLayout clPdpInStoreAvailability, @NonNull ConstraintLayout clPdpKlarna,
      @NonNull ConstraintLayout clSizeWidth, @NonNull ConstraintLayout clUpcomingPdp,
      @NonNull ConstraintLayout clcHeadStart,
      @NonNull ConstraintLayout constLayoutAppReservationListStore,
      @NonNull ConstraintLayout constLayoutAppReservationNoWarning,
      @NonNull ConstraintLayout constLayoutAppReserve,
      @NonNull ConstraintLayout constLayoutFirstComeFirstServe,
      @NonNull ConstraintLayout constLayoutSweepstakes, @NonNull MaterialCardView cvBarcode,
      @NonNull MaterialCardView cvHeadStartsCalloutPdp,
      @NonNull MaterialCardView cvPdpInStoreAvailability,
      @NonNull CardViewReservationViewResultsBinding cvReservationResults,
      @NonNull ConstraintLayout cvViewFlxCallOut, @NonNull View dividerBarcode,
      @NonNull View dividerGiftCard, @NonNull View dividerProductDescription,
      @NonNull View dividerProductRecommendations, @NonNull View dividerSizeBopisSelection,
      @NonNull FadingBottomLayout fblPdpDetailDesc, @NonNull TextFormFieldView ffvGfFrom,
      @NonNull TextFormFieldView ffvGfMessage, @NonNull TextFormFieldView ffvGfRecipientEmail,
      @NonNull ZipCodeFormFieldView ffvGfTo, @NonNull TextFormFieldView ffvPdpGiftCardValue,
      @NonNull ZipCodeFormFieldView ffvPurchaseOption,
      @NonNull FrameLayout frameLayoutShimmerPurchaseOption, @NonNull Group groupBarcode,
      @NonNull Group groupEGiftCard, @NonNull Group groupGiftCardProduct,
      @NonNull Group groupHeadStart, @NonNull Group groupNonWhereToBuy,
      @NonNull Group groupProductDescription, @NonNull Group groupProductRecommendation,
      @NonNull Group groupPurchaseOption, @NonNull AppCompatImageButton ibSweepstakesInfo,
      @NonNull LayoutUpcomingPdpNonLaunchEventBinding includeNonLaunchEvent,
      @NonNull AppCompatImageView ivAppReservationLocationAvailableReservation,
      @NonNull AppCompatImageView ivAppReservationLocationFcfs,
      @NonNull AppCompatImageView ivAppReservationLocationSweepstake,
      @NonNull AppCompatImageView ivAppReservationNoStoreWarning,
      @NonNull AppCompatImageView ivAppReservationNoStoreWarningReservationCard,
      @NonNull AppCompatImageView ivBarcodeImage, @NonNull AppCompatImageView ivClearpay,
      @NonNull AppCompatImageView ivFlxLogo, @NonNull AppCompatImageView ivKlarna,
      @NonNull ConstraintLayout linearLayoutDetailDescription, @NonNull LinearLayout llBarcode,
      @NonNull LinearLayoutCompat llCompatProductCallouts,
      @NonNull LinearLayoutCompat llContainer, @NonNull LinearLayout llStoreBarcode,
      @NonNull ProgressBar progressBarHeadStart, @NonNull RecyclerView rvGiftCardCost,
      @NonNull RecyclerView rvPdpProductRecommendations,
      @NonNull RecyclerView rvPdpPurchaseOptionAppReservationListStore,
      @NonNull RecyclerView rvPdpPurchaseOptionAppReservationSelectedStore,
      @NonNull RecyclerView rvPdpPurchaseOptionFcfs,
      @NonNull RecyclerView rvPdpPurchaseOptionSweepstakes, @NonNull RecyclerView rvProductSizeList,
      @NonNull ShimmerFrameLayout shimmerProductSizeViewContainer,
      @NonNull AppCompatSpinner spinnerQuantity, @NonNull TabLayout tabLayoutSizeChart,
      @NonNull AppCompatTextView textViewNoHeadStart, @NonNull TabLayout tlProductType,
      @NonNull AppCompatTextView tvAddHeadStart,
      @NonNull AppCompatTextView tvAppReservationListStoreDesc,
      @NonNull AppCompatTextView tvAppReservationListStoreStoreRule,
      @NonNull AppCompatTextView tvAppReservationListStoreTitle,
      @NonNull AppCompatTextView tvAppReservationNoStoreWarningMessage,
      @NonNull AppCompatTextView tvAppReservationNoStoreWarningMessageReservationCard,
      @NonNull AppCompatTextView tvAppReserveApplicantFullName,
      @NonNull AppCompatTextView tvAppReserveApplicantYourEntry,
      @NonNull AppCompatTextView tvAppReserveDesc,
      @NonNull AppCompatTextView tvAppReserveDescEntryClosedOne,
      @NonNull AppCompatTextView tvAppReserveDescEntryClosedTwo,
      @NonNull AppCompatTextView tvAppReserveEnteredTitle,
      @NonNull AppCompatTextView tvAppReserveMakeChange,
      @NonNull AppCompatTextView tvAppReserveNoticeResult,
      @NonNull AppCompatTextView tvAppReserveProductGender,
      @NonNull AppCompatTextView tvAppReserveProductSize,
      @NonNull AppCompatTextView tvAppReserveSubmitEntry,
      @NonNull AppCompatTextView tvAppReserveTitle,
      @NonNull AppCompatTextView tvAppReserveTitleNoWarning,
      @NonNull AppCompatTextView tvAppReserveWinnerDate,
      @NonNull AppCompatTextView tvBarcodeNumber, @NonNull AppCompatTextView tvClearpay,
      @NonNull AppCompatTextView tvFcfsDesc, @NonNull AppCompatTextView tvFcfsStoreRule,
      @NonNull AppCompatTextView tvFcfsTitle,
      @NonNull AppCompatTextView tvFlxCalloutDescription, @NonNull AppCompatTextView tvKlarna,
      @NonNull AppCompatTextView tvPdpDetailTitle,
      @NonNull AppCompatTextView tvPdpFindInStoreTitle,
      @NonNull AppCompatTextView tvPdpGiftCardSubtitle,
      @NonNull AppCompatTextView tvPdpGiftCardTitle, @NonNull AppCompatTextView tvPdpNumber,
      @NonNull AppCompatTextView tvPdpProductNoStoreSetUp,
      @NonNull AppCompatTextView tvPdpPurchaseOption,
      @NonNull AppCompatTextView tvPdpPurchaseOptionDescription,
      @NonNull AppCompatTextView tvPdpWidth,
      @NonNull AppCompatTextView tvProductRecommendationsTitle,
      @NonNull AppCompatTextView tvProductSize,
      @NonNull AppCompatTextView tvProductSizeSectionTitle,
      @NonNull AppCompatTextView tvStoreBarcodeTitle,
      @NonNull AppCompatTextView tvSweepstakesDesc,
      @NonNull AppCompatTextView tvSweepstakesStoreRule,
      @NonNull AppCompatTextView tvSweepstakesTitle,
      @NonNull AppCompatTextView tvViewPdpDetailDesc,
      @NonNull AppCompatTextView tvYourHeadStart, @NonNull AppCompatTextView tvYourSelectedStores,
      @NonNull View viewShimmerProductSize) {
    // Stored as the ConstraintLayout that bind obtained by casting its argument, and returned
    // unchanged by getRoot.
    this.rootView = rootView;
    this.appReservationDrawingPostDrawnGroup = appReservationDrawingPostDrawnGroup;
    this.appReservationDrawingPreDrawnGroup = appReservationDrawingPreDrawnGroup;
    this.barrier = barrier;
    this.barrierAppReservationDrawing = barrierAppReservationDrawing;
    this.barrierCardAppReservation = barrierCardAppReservation;
    this.barrierGenderSize = barrierGenderSize;
    this.btnClearpayLearnMore = btnClearpayLearnMore;
    this.btnEnterAppReserve = btnEnterAppReserve;
    this.btnFlxCalloutLearnMore = btnFlxCalloutLearnMore;
    this.btnKlarnaLearnMore = btnKlarnaLearnMore;
    this.btnPdpFindInStoreLink = btnPdpFindInStoreLink;
    this.btnShowMoreLess = btnShowMoreLess;
    // The nested binding object itself is stored, not the included root view. Callers reach that
    // root through cardViewShimmerPurchaseOption.getRoot().
    this.cardViewShimmerPurchaseOption = cardViewShimmerPurchaseOption;
    this.cardviewAppReservation = cardviewAppReservation;
    this.cardviewAppReservationListStore = cardviewAppReservationListStore;
    this.cardviewAppReservationNoWarning = cardviewAppReservationNoWarning;
    this.cardviewFcfs = cardviewFcfs;
    this.cardviewSweepstakes = cardviewSweepstakes;
    this.clBopisCallOut = clBopisCallOut;
    this.clPdpClearpay = clPdpClearpay;
    this.clPdpInStoreAvailability = clPdpInStoreAvailability;
    this.clPdpKlarna = clPdpKlarna;
    this.clSizeWidth = clSizeWidth;
    this.clUpcomingPdp = clUpcomingPdp;
    this.clcHeadStart = clcHeadStart;
    this.constLayoutAppReservationListStore = constLayoutAppReservationListStore;
    this.constLayoutAppReservationNoWarning = constLayoutAppReservationNoWarning;
    this.constLayoutAppReserve = constLayoutAppReserve;
    this.constLayoutFirstComeFirstServe = constLayoutFirstComeFirstServe;
    this.constLayoutSweepstakes = constLayoutSweepstakes;
    this.cvBarcode = cvBarcode;
    this.cvHeadStartsCalloutPdp = cvHeadStartsCalloutPdp;
    this.cvPdpInStoreAvailability = cvPdpInStoreAvailability;
    this.cvReservationResults = cvReservationResults;
    this.cvViewFlxCallOut = cvViewFlxCallOut;
    this.dividerBarcode = dividerBarcode;
    this.dividerGiftCard = dividerGiftCard;
    this.dividerProductDescription = dividerProductDescription;
    this.dividerProductRecommendations = dividerProductRecommendations;
    this.dividerSizeBopisSelection = dividerSizeBopisSelection;
    this.fblPdpDetailDesc = fblPdpDetailDesc;
    this.ffvGfFrom = ffvGfFrom;
    this.ffvGfMessage = ffvGfMessage;
    this.ffvGfRecipientEmail = ffvGfRecipientEmail;
    this.ffvGfTo = ffvGfTo;
    this.ffvPdpGiftCardValue = ffvPdpGiftCardValue;
    this.ffvPurchaseOption = ffvPurchaseOption;
    this.frameLayoutShimmerPurchaseOption = frameLayoutShimmerPurchaseOption;
    this.groupBarcode = groupBarcode;
    this.groupEGiftCard = groupEGiftCard;
    this.groupGiftCardProduct = groupGiftCardProduct;
    this.groupHeadStart = groupHeadStart;
    this.groupNonWhereToBuy = groupNonWhereToBuy;
    this.groupProductDescription = groupProductDescription;
    this.groupProductRecommendation = groupProductRecommendation;
    this.groupPurchaseOption = groupPurchaseOption;
    this.ibSweepstakesInfo = ibSweepstakesInfo;
    this.includeNonLaunchEvent = includeNonLaunchEvent;
    this.ivAppReservationLocationAvailableReservation = ivAppReservationLocationAvailableReservation;
    this.ivAppReservationLocationFcfs = ivAppReservationLocationFcfs;
    this.ivAppReservationLocationSweepstake = ivAppReservationLocationSweepstake;
    this.ivAppReservationNoStoreWarning = ivAppReservationNoStoreWarning;
    this.ivAppReservationNoStoreWarningReservationCard = ivAppReservationNoStoreWarningReservationCard;
    this.ivBarcodeImage = ivBarcodeImage;
    this.ivClearpay = ivClearpay;
    this.ivFlxLogo = ivFlxLogo;
    this.ivKlarna = ivKlarna;
    // Receives the same object as rootView, because bind passes the cast root for both parameters.
    // Changes made through either field act on one view.
    this.linearLayoutDetailDescription = linearLayoutDetailDescription;
    this.llBarcode = llBarcode;
    this.llCompatProductCallouts = llCompatProductCallouts;
    this.llContainer = llContainer;
    this.llStoreBarcode = llStoreBarcode;
    this.progressBarHeadStart = progressBarHeadStart;
    this.rvGiftCardCost = rvGiftCardCost;
    this.rvPdpProductRecommendations = rvPdpProductRecommendations;
    this.rvPdpPurchaseOptionAppReservationListStore = rvPdpPurchaseOptionAppReservationListStore;
    this.rvPdpPurchaseOptionAppReservationSelectedStore = rvPdpPurchaseOptionAppReservationSelectedStore;
    this.rvPdpPurchaseOptionFcfs = rvPdpPurchaseOptionFcfs;
    this.rvPdpPurchaseOptionSweepstakes = rvPdpPurchaseOptionSweepstakes;
    this.rvProductSizeList = rvProductSizeList;
    this.shimmerProductSizeViewContainer = shimmerProductSizeViewContainer;
    this.spinnerQuantity = spinnerQuantity;
    this.tabLayoutSizeChart = tabLayoutSizeChart;
    this.textViewNoHeadStart = textViewNoHeadStart;
    this.tlProductType = tlProductType;
    this.tvAddHeadStart = tvAddHeadStart;
    this.tvAppReservationListStoreDesc = tvAppReservationListStoreDesc;
    this.tvAppReservationListStoreStoreRule = tvAppReservationListStoreStoreRule;
    this.tvAppReservationListStoreTitle = tvAppReservationListStoreTitle;
    this.tvAppReservationNoStoreWarningMessage = tvAppReservationNoStoreWarningMessage;
    this.tvAppReservationNoStoreWarningMessageReservationCard = tvAppReservationNoStoreWarningMessageReservationCard;
    this.tvAppReserveApplicantFullName = tvAppReserveApplicantFullName;
    this.tvAppReserveApplicantYourEntry = tvAppReserveApplicantYourEntry;
    this.tvAppReserveDesc = tvAppReserveDesc;
    this.tvAppReserveDescEntryClosedOne = tvAppReserveDescEntryClosedOne;
    this.tvAppReserveDescEntryClosedTwo = tvAppReserveDescEntryClosedTwo;
    this.tvAppReserveEnteredTitle = tvAppReserveEnteredTitle;
    this.tvAppReserveMakeChange = tvAppReserveMakeChange;
    this.tvAppReserveNoticeResult = tvAppReserveNoticeResult;
    this.tvAppReserveProductGender = tvAppReserveProductGender;
    this.tvAppReserveProductSize = tvAppReserveProductSize;
    this.tvAppReserveSubmitEntry = tvAppReserveSubmitEntry;
    this.tvAppReserveTitle = tvAppReserveTitle;
    this.tvAppReserveTitleNoWarning = tvAppReserveTitleNoWarning;
    this.tvAppReserveWinnerDate = tvAppReserveWinnerDate;
    this.tvBarcodeNumber = tvBarcodeNumber;
    this.tvClearpay = tvClearpay;
    this.tvFcfsDesc = tvFcfsDesc;
    this.tvFcfsStoreRule = tvFcfsStoreRule;
    this.tvFcfsTitle = tvFcfsTitle;
    this.tvFlxCalloutDescription = tvFlxCalloutDescription;
    this.tvKlarna = tvKlarna;
    this.tvPdpDetailTitle = tvPdpDetailTitle;
    this.tvPdpFindInStoreTitle = tvPdpFindInStoreTitle;
    this.tvPdpGiftCardSubtitle = tvPdpGiftCardSubtitle;
    this.tvPdpGiftCardTitle = tvPdpGiftCardTitle;
    this.tvPdpNumber = tvPdpNumber;
    this.tvPdpProductNoStoreSetUp = tvPdpProductNoStoreSetUp;
    this.tvPdpPurchaseOption = tvPdpPurchaseOption;
    this.tvPdpPurchaseOptionDescription = tvPdpPurchaseOptionDescription;
    this.tvPdpWidth = tvPdpWidth;
    this.tvProductRecommendationsTitle = tvProductRecommendationsTitle;
    this.tvProductSize = tvProductSize;
    this.tvProductSizeSectionTitle = tvProductSizeSectionTitle;
    this.tvStoreBarcodeTitle = tvStoreBarcodeTitle;
    this.tvSweepstakesDesc = tvSweepstakesDesc;
    this.tvSweepstakesStoreRule = tvSweepstakesStoreRule;
    this.tvSweepstakesTitle = tvSweepstakesTitle;
    this.tvViewPdpDetailDesc = tvViewPdpDetailDesc;
    this.tvYourHeadStart = tvYourHeadStart;
    this.tvYourSelectedStores = tvYourSelectedStores;
    // After this last assignment, every final field has been set exactly once, which Java requires
    // before the constructor can complete.
    this.viewShimmerProductSize = viewShimmerProductSize;
  }

  /**
   * Required by ViewBinding. It returns the outermost view so a fragment can return it from
   * onCreateView, or a caller can add it to a parent. Every call returns the same instance,
   * because the field is final.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent. Because no parent exists to generate LayoutParams, the root's
   * layout_width and layout_height attributes are dropped. The root receives default params only
   * when it is later added to a container.
   */
  @NonNull
  public static LayoutIncludePdpFragmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false. Passing true would reach parent.addView on a null
    // parent and throw NullPointerException, so this overload never attaches.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then attaches manually if requested. This way the inflated root is
   * always the view bound, rather than the parent that inflating with attachToRoot true would
   * return. Precondition: parent must be non-null when attachToParent is true, because addView is
   * called on it. When attachToParent is false, parent may be null.
   */
  @NonNull
  public static LayoutIncludePdpFragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater build the root's
    // LayoutParams from parent's type. The root's layout_width and layout_height then take effect
    // when it is added later.
    View root = inflater.inflate(R.layout.layout_include_pdp_fragment_detail, parent, false);
    // With inflate(inflater, container, true), the root is added as the last child of container
    // and the binding still wraps the root. With false, the caller adds the root later, as
    // fragments do when they return getRoot from onCreateView.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required id is missing, bind throws here, after inflation. When attachToParent was
    // true, the inflated tree stays attached to parent even though no binding is returned.
    return bind(root);
  }

  /**
   * Builds a binding over a tree that is already inflated, for example one reached through an
   * include tag. It checks ids one at a time in the fixed order below and casts each found view to
   * its declared type; the first absent id ends the search. Each lookup walks the root's subtree,
   * so calling this once per inflated tree and keeping the result avoids repeated tree walks.
   */
  @NonNull
  public static LayoutIncludePdpFragmentDetailBinding bind(@NonNull View rootView) {
    // Views are looked up among the root's children; the first missing id is reported below.
    int id;
    // A labeled block used for early exit. Each failed lookup leaves it through break missingId,
    // skipping the constructor call. Control then falls to the code after the block, with id still
    // holding the id that failed. A full pass returns from inside the block, so the code after it
    // runs only on failure.
    missingId:
    {
      // id is assigned before each lookup rather than passed inline. On failure, the code after
      // the block can then read it to name the view that was missing.
      id = R.id.app_reservation_drawing_post_drawn_group;
      // findChildViewById searches each direct child of the root and that child's subtree, so the
      // root's own id is never matched. It returns null when the root is not a ViewGroup or no
      // descendant carries this id. A found view that is not a Group makes the cast throw
      // ClassCastException rather than reporting a missing id.
      Group appReservationDrawingPostDrawnGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      // A layout without this id throws "Missing required view with ID:
      // <package>:id/app_reservation_drawing_post_drawn_group" and performs no further lookups. A
      // root that is not a ViewGroup fails here too, because the search returns null for it.
      if (appReservationDrawingPostDrawnGroup == null) {
        break missingId;
      }

      id = R.id.app_reservation_drawing_pre_drawn_group;
      Group appReservationDrawingPreDrawnGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (appReservationDrawingPreDrawnGroup == null) {
        break missingId;
      }

      id = R.id.barrier;
      // When several descendants share an id, the first match in child order wins. Each direct
      // child is searched in turn, and its whole subtree is searched before the next child. A
      // generic id such as this one therefore resolves to whichever matching view comes earliest
      // in that order.
      Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.barrier_app_reservation_drawing;
      // Barriers are found like any other view because they are real children in the tree, even
      // though they draw nothing. Removing one from the layout makes bind throw even if no code
      // reads the field.
      Barrier barrierAppReservationDrawing = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrierAppReservationDrawing == null) {
        break missingId;
      }

      id = R.id.barrier_card_app_reservation;
      Barrier barrierCardAppReservation = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrierCardAppReservation == null) {
        break missingId;
      }

      id = R.id.barrier_gender_size;
      Barrier barrierGenderSize = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrierGenderSize == null) {
        break missingId;
      }

      id = R.id.btn_clearpay_learn_more;
      // When the layout names a plain ImageButton, this cast succeeds only if the LayoutInflater
      // had the AppCompat factory installed, which substitutes AppCompatImageButton. An inflater
      // without that factory produces a plain ImageButton, and the cast throws ClassCastException.
      AppCompatImageButton btnClearpayLearnMore = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnClearpayLearnMore == null) {
        break missingId;
      }

      id = R.id.btn_enter_app_reserve;
      AppCompatButton btnEnterAppReserve = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnEnterAppReserve == null) {
        break missingId;
      }

      id = R.id.btn_flx_callout_learn_more;
      AppCompatImageButton btnFlxCalloutLearnMore = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnFlxCalloutLearnMore == null) {
        break missingId;
      }

      id = R.id.btn_klarna_learn_more;
      AppCompatImageButton btnKlarnaLearnMore = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnKlarnaLearnMore == null) {
        break missingId;
      }

      id = R.id.btn_pdp_find_in_store_link;
      AppCompatButton btnPdpFindInStoreLink = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnPdpFindInStoreLink == null) {
        break missingId;
      }

      id = R.id.btn_show_more_less;
      AppCompatButton btnShowMoreLess = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnShowMoreLess == null) {
        break missingId;
      }

      id = R.id.card_view_shimmer_purchase_option;
      // Fetched as a plain View with no cast. For an included layout, this id identifies the
      // included root, and the nested binding class handles the typing of that layout's contents.
      View cardViewShimmerPurchaseOption = ViewBindings.findChildViewById(rootView, id);
      if (cardViewShimmerPurchaseOption == null) {
        break missingId;
      }
      // The nested bind runs immediately, before any later id in this method is checked. Anything
      // thrown from inside it therefore surfaces ahead of the checks for the remaining ids of this
      // layout.
      CardViewLoadingShimmerItemBinding binding_cardViewShimmerPurchaseOption = CardViewLoadingShimmerItemBinding.bind(cardViewShimmerPurchaseOption);

      id = R.id.cardview_app_reservation;
      MaterialCardView cardviewAppReservation = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardviewAppReservation == null) {
        break missingId;
      }

      id = R.id.cardview_app_reservation_list_store;
      MaterialCardView cardviewAppReservationListStore = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardviewAppReservationListStore == null) {
        break missingId;
      }

      id = R.id.cardview_app_reservation_no_warning;
      MaterialCardView cardviewAppReservationNoWarning = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardviewAppReservationNoWarning == null) {
        break missingId;
      }

      id = R.id.cardview_fcfs;
      MaterialCardView cardviewFcfs = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardviewFcfs == null) {
        break missingId;
      }

      id = R.id.cardview_sweepstakes;
      MaterialCardView cardviewSweepstakes = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardviewSweepstakes == null) {
        break missingId;
      }

      id = R.id.cl_bopis_call_out;
      View clBopisCallOut = ViewBindings.findChildViewById(rootView, id);
      if (clBopisCallOut == null) {
        break missingId;
      }
      // Follows the same pattern as the shimmer card: look up the include id, then wrap the view.
      // The nested class decides which of its own children it requires.
      LayoutPdpBopisCallOutBinding binding_clBopisCallOut = LayoutPdpBopisCallOutBinding.bind(clBopisCallOut);

      id = R.id.cl_pdp_clearpay;
      ConstraintLayout clPdpClearpay = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clPdpClearpay == null) {
        break missingId;
      }

      id = R.id.cl_pdp_in_store_availability;
      ConstraintLayout clPdpInStoreAvailability = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clPdpInStoreAvailability == null) {
        break missingId;
      }

      id = R.id.cl_pdp_klarna;
      ConstraintLayout clPdpKlarna = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clPdpKlarna == null) {
        break missingId;
      }

      id = R.id.cl_size_width;
      ConstraintLayout clSizeWidth = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clSizeWidth == null) {
        break missingId;
      }

      id = R.id.cl_upcoming_pdp;
      ConstraintLayout clUpcomingPdp = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clUpcomingPdp == null) {
        break missingId;
      }

      id = R.id.clc_head_start;
      ConstraintLayout clcHeadStart = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clcHeadStart == null) {
        break missingId;
      }

      id = R.id.const_layout_app_reservation_list_store;
      ConstraintLayout constLayoutAppReservationListStore = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constLayoutAppReservationListStore == null) {
        break missingId;
      }

      id = R.id.const_layout_app_reservation_no_warning;
      ConstraintLayout constLayoutAppReservationNoWarning = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constLayoutAppReservationNoWarning == null) {
        break missingId;
      }

      id = R.id.const_layout_app_reserve;
      ConstraintLayout constLayoutAppReserve = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constLayoutAppReserve == null) {
        break missingId;
      }

      id = R.id.const_layout_first_come_first_serve;
      ConstraintLayout constLayoutFirstComeFirstServe = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constLayoutFirstComeFirstServe == null) {
        break missingId;
      }

      id = R.id.const_layout_sweepstakes;
      ConstraintLayout constLayoutSweepstakes = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constLayoutSweepstakes == null) {
        break missingId;
      }

      id = R.id.cv_barcode;
      MaterialCardView cvBarcode = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cvBarcode == null) {
        break missingId;
      }

      id = R.id.cv_head_starts_callout_pdp;
      MaterialCardView cvHeadStartsCalloutPdp = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cvHeadStartsCalloutPdp == null) {
        break missingId;
      }

      id = R.id.cv_pdp_in_store_availability;
      MaterialCardView cvPdpInStoreAvailability = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cvPdpInStoreAvailability == null) {
        break missingId;
      }

      id = R.id.cv_reservation_results;
      View cvReservationResults = ViewBindings.findChildViewById(rootView, id);
      if (cvReservationResults == null) {
        break missingId;
      }
      // The third nested binding. Its creation sits between the lookup of cvPdpInStoreAvailability
      // and the next id, so a problem inside the included card surfaces before that next id is
      // checked.
      CardViewReservationViewResultsBinding binding_cvReservationResults = CardViewReservationViewResultsBinding.bind(cvReservationResults);

      id = R.id.cv_view_flx_call_out;
      ConstraintLayout cvViewFlxCallOut = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cvViewFlxCallOut == null) {
        break missingId;
      }

      id = R.id.divider_barcode;
      // Divider views are fetched without a cast, so any view class under these ids passes. For
      // these five lookups, the only way to fail is a missing id.
      View dividerBarcode = ViewBindings.findChildViewById(rootView, id);
      if (dividerBarcode == null) {
        break missingId;
      }

      id = R.id.divider_gift_card;
      View dividerGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (dividerGiftCard == null) {
        break missingId;
      }

      id = R.id.divider_product_description;
      View dividerProductDescription = ViewBindings.findChildViewById(rootView, id);
      if (dividerProductDescription == null) {
        break missingId;
      }

      id = R.id.divider_product_recommendations;
      View dividerProductRecommendations = ViewBindings.findChildViewById(rootView, id);
      if (dividerProductRecommendations == null) {
        break missingId;
      }

      id = R.id.divider_size_bopis_selection;
      View dividerSizeBopisSelection = ViewBindings.findChildViewById(rootView, id);
      if (dividerSizeBopisSelection == null) {
        break missingId;
      }

      id = R.id.fbl_pdp_detail_desc;
      FadingBottomLayout fblPdpDetailDesc = (FadingBottomLayout) ViewBindings.findChildViewById(rootView, id);
      if (fblPdpDetailDesc == null) {
        break missingId;
      }

      id = R.id.ffv_gf_from;
      TextFormFieldView ffvGfFrom = (TextFormFieldView) ViewBindings.findChildViewById(rootView, id);
      if (ffvGfFrom == null) {
        break missingId;
      }

      id = R.id.ffv_gf_message;
      TextFormFieldView ffvGfMessage = (TextFormFieldView) ViewBindings.findChildViewById(rootView, id);
      if (ffvGfMessage == null) {
        break missingId;
      }

      id = R.id.ffv_gf_recipient_email;
      TextFormFieldView ffvGfRecipientEmail = (TextFormFieldView) ViewBindings.findChildViewById(rootView, id);
      if (ffvGfRecipientEmail == null) {
        break missingId;
      }

      id = R.id.ffv_gf_to;
      ZipCodeFormFieldView ffvGfTo = (ZipCodeFormFieldView) ViewBindings.findChildViewById(rootView, id);
      if (ffvGfTo == null) {
        break missingId;
      }

      id = R.id.ffv_pdp_gift_card_value;
      TextFormFieldView ffvPdpGiftCardValue = (TextFormFieldView) ViewBindings.findChildViewById(rootView, id);
      if (ffvPdpGiftCardValue == null) {
        break missingId;
      }

      id = R.id.ffv_purchase_option;
      ZipCodeFormFieldView ffvPurchaseOption = (ZipCodeFormFieldView) ViewBindings.findChildViewById(rootView, id);
      if (ffvPurchaseOption == null) {
        break missingId;
      }

      id = R.id.frame_layout_shimmer_purchase_option;
      FrameLayout frameLayoutShimmerPurchaseOption = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutShimmerPurchaseOption == null) {
        break missingId;
      }

      id = R.id.group_barcode;
      Group groupBarcode = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupBarcode == null) {
        break missingId;
      }

      id = R.id.group_e_gift_card;
      Group groupEGiftCard = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupEGiftCard == null) {
        break missingId;
      }

      id = R.id.group_gift_card_product;
      // Groups are also child views of the ConstraintLayout with no drawn content, so the same
      // descendant search finds them. Deleting one from the layout fails bind even when nothing
      // toggles it.
      Group groupGiftCardProduct = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupGiftCardProduct == null) {
        break missingId;
      }

      id = R.id.group_head_start;
      Group groupHeadStart = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupHeadStart == null) {
        break missingId;
      }

      id = R.id.group_non_where_to_buy;
      Group groupNonWhereToBuy = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupNonWhereToBuy == null) {
        break missingId;
      }

      id = R.id.group_product_description;
      Group groupProductDescription = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupProductDescription == null) {
        break missingId;
      }

      id = R.id.group_product_recommendation;
      Group groupProductRecommendation = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupProductRecommendation == null) {
        break missingId;
      }

      id = R.id.group_purchase_option;
      Group groupPurchaseOption = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupPurchaseOption == null) {
        break missingId;
      }

      id = R.id.ib_sweepstakes_info;
      AppCompatImageButton ibSweepstakesInfo = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (ibSweepstakesInfo == null) {
        break missingId;
      }

      id = R.id.include_non_launch_event;
      View includeNonLaunchEvent = ViewBindings.findChildViewById(rootView, id);
      if (includeNonLaunchEvent == null) {
        break missingId;
      }
      // The fourth and last nested binding. From here on, every remaining entry is either a direct
      // lookup or the root itself.
      LayoutUpcomingPdpNonLaunchEventBinding binding_includeNonLaunchEvent = LayoutUpcomingPdpNonLaunchEventBinding.bind(includeNonLaunchEvent);

      id = R.id.iv_app_reservation_location_available_reservation;
      AppCompatImageView ivAppReservationLocationAvailableReservation = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAppReservationLocationAvailableReservation == null) {
        break missingId;
      }

      id = R.id.iv_app_reservation_location_fcfs;
      AppCompatImageView ivAppReservationLocationFcfs = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAppReservationLocationFcfs == null) {
        break missingId;
      }

      id = R.id.iv_app_reservation_location_sweepstake;
      AppCompatImageView ivAppReservationLocationSweepstake = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAppReservationLocationSweepstake == null) {
        break missingId;
      }

      id = R.id.iv_app_reservation_no_store_warning;
      AppCompatImageView ivAppReservationNoStoreWarning = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAppReservationNoStoreWarning == null) {
        break missingId;
      }

      id = R.id.iv_app_reservation_no_store_warning_reservation_card;
      AppCompatImageView ivAppReservationNoStoreWarningReservationCard = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAppReservationNoStoreWarningReservationCard == null) {
        break missingId;
      }

      id = R.id.iv_barcode_image;
      AppCompatImageView ivBarcodeImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBarcodeImage == null) {
        break missingId;
      }

      id = R.id.iv_clearpay;
      AppCompatImageView ivClearpay = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClearpay == null) {
        break missingId;
      }

      id = R.id.iv_flx_logo;
      AppCompatImageView ivFlxLogo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFlxLogo == null) {
        break missingId;
      }

      id = R.id.iv_klarna;
      AppCompatImageView ivKlarna = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivKlarna == null) {
        break missingId;
      }

      // No lookup happens here: the root itself fills this slot, so it cannot be missing. The cast
      // throws ClassCastException if the root is not a ConstraintLayout. Because it runs only
      // after every earlier id has been found, a missing earlier id is still reported first.
      ConstraintLayout linearLayoutDetailDescription = (ConstraintLayout) rootView;

      id = R.id.ll_barcode;
      LinearLayout llBarcode = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBarcode == null) {
        break missingId;
      }

      id = R.id.ll_compat_product_callouts;
      LinearLayoutCompat llCompatProductCallouts = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llCompatProductCallouts == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayoutCompat llContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_store_barcode;
      LinearLayout llStoreBarcode = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llStoreBarcode == null) {
        break missingId;
      }

      id = R.id.progress_bar_head_start;
      ProgressBar progressBarHeadStart = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBarHeadStart == null) {
        break missingId;
      }

      id = R.id.rv_gift_card_cost;
      RecyclerView rvGiftCardCost = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvGiftCardCost == null) {
        break missingId;
      }

      id = R.id.rv_pdp_product_recommendations;
      RecyclerView rvPdpProductRecommendations = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvPdpProductRecommendations == null) {
        break missingId;
      }

      id = R.id.rv_pdp_purchase_option_app_reservation_list_store;
      RecyclerView rvPdpPurchaseOptionAppReservationListStore = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvPdpPurchaseOptionAppReservationListStore == null) {
        break missingId;
      }

      id = R.id.rv_pdp_purchase_option_app_reservation_selected_store;
      RecyclerView rvPdpPurchaseOptionAppReservationSelectedStore = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvPdpPurchaseOptionAppReservationSelectedStore == null) {
        break missingId;
      }

      id = R.id.rv_pdp_purchase_option_fcfs;
      RecyclerView rvPdpPurchaseOptionFcfs = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvPdpPurchaseOptionFcfs == null) {
        break missingId;
      }

      id = R.id.rv_pdp_purchase_option_sweepstakes;
      RecyclerView rvPdpPurchaseOptionSweepstakes = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvPdpPurchaseOptionSweepstakes == null) {
        break missingId;
      }

      id = R.id.rv_product_size_list;
      RecyclerView rvProductSizeList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvProductSizeList == null) {
        break missingId;
      }

      id = R.id.shimmer_product_size_view_container;
      ShimmerFrameLayout shimmerProductSizeViewContainer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmerProductSizeViewContainer == null) {
        break missingId;
      }

      id = R.id.spinner_quantity;
      AppCompatSpinner spinnerQuantity = (AppCompatSpinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerQuantity == null) {
        break missingId;
      }

      id = R.id.tab_layout_size_chart;
      TabLayout tabLayoutSizeChart = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutSizeChart == null) {
        break missingId;
      }

      id = R.id.text_view_no_head_start;
      // The AppCompat inflater dependence noted for image buttons applies to every
      // AppCompatTextView cast from here on. A plain TextView, inflated without the AppCompat
      // factory, makes the cast throw instead of reporting a missing id.
      AppCompatTextView textViewNoHeadStart = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewNoHeadStart == null) {
        break missingId;
      }

      id = R.id.tl_product_type;
      TabLayout tlProductType = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tlProductType == null) {
        break missingId;
      }

      id = R.id.tv_add_head_start;
      AppCompatTextView tvAddHeadStart = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddHeadStart == null) {
        break missingId;
      }

      id = R.id.tv_app_reservation_list_store_desc;
      AppCompatTextView tvAppReservationListStoreDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppReservationListStoreDesc == null) {
        break missingId;
      }

      id = R.id.tv_app_reservation_list_store_store_rule;
      AppCompatTextView tvAppReservationListStoreStoreRule = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppReservationListStoreStoreRule == null) {
        break missingId;
      }

      id = R.id.tv_app_reservation_list_store_title;
      AppCompatTextView tvAppReservationListStoreTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppReservationListStoreTitle == null) {
        break missingId;
      }

      id = R.id.tv_app_reservation_no_store_warning_message;
      AppCompatTextView tvAppReservationNoStoreWarningMessage = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppReservationNoStoreWarningMessage == null) {
        break missingId;
      }

      id = R.id.tv_app_reservation_no_store_warning_message_reservation_card;
      AppCompatTextView tvAppReservationNoStoreWarningMessageReservationCard = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppReservationNoStoreWarningMessageReservationCard == null) {
        break missingId;
      }

      id = R.id.tv_app_reserve_applicant_full_name;
      AppCompatTextView tvAppReserveApplicantFullName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppReserveApplicantFullName == null) {
        break missingId;
      }

      id = R.id.tv_app_reserve_applicant_your_entry;
      AppCompatTextView tvAppReserveApplicantYourEntry = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppReserveApplicantYourEntry == null) {
        break missingId;
      }

      id = R.id.tv_app_reserve_desc;
      AppCompatTextView tvAppReserveDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppReserveDesc == null) {
        break missingId;
      }

      id = R.id.tv_app_reserve_desc_entry_closed_one;
      AppCompatTextView tvAppReserveDescEntryClosedOne = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppReserveDescEntryClosedOne == null) {
        break missingId;
      }

      id = R.id.tv_app_reserve_desc_entry_closed_two;
      AppCompatTextView tvAppReserveDescEntryClosedTwo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppReserveDescEntryClosedTwo == null) {
        break missingId;
      }

      id = R.id.tv_app_reserve_entered_title;
      AppCompatTextView tvAppReserveEnteredTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppReserveEnteredTitle == null) {
        break missingId;
      }

      id = R.id.tv_app_reserve_make_change;
      AppCompatTextView tvAppReserveMakeChange = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppReserveMakeChange == null) {
        break missingId;
      }

      id = R.id.tv_app_reserve_notice_result;
      AppCompatTextView tvAppReserveNoticeResult = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppReserveNoticeResult == null) {
        break missingId;
      }

      id = R.id.tv_app_reserve_product_gender;
      AppCompatTextView tvAppReserveProductGender = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppReserveProductGender == null) {
        break missingId;
      }

      id = R.id.tv_app_reserve_product_size;
      AppCompatTextView tvAppReserveProductSize = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppReserveProductSize == null) {
        break missingId;
      }

      id = R.id.tv_app_reserve_submit_entry;
      AppCompatTextView tvAppReserveSubmitEntry = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppReserveSubmitEntry == null) {
        break missingId;
      }

      id = R.id.tv_app_reserve_title;
      AppCompatTextView tvAppReserveTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppReserveTitle == null) {
        break missingId;
      }

      id = R.id.tv_app_reserve_title_no_warning;
      AppCompatTextView tvAppReserveTitleNoWarning = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppReserveTitleNoWarning == null) {
        break missingId;
      }

      id = R.id.tv_app_reserve_winner_date;
      AppCompatTextView tvAppReserveWinnerDate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppReserveWinnerDate == null) {
        break missingId;
      }

      id = R.id.tv_barcode_number;
      AppCompatTextView tvBarcodeNumber = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBarcodeNumber == null) {
        break missingId;
      }

      id = R.id.tv_clearpay;
      AppCompatTextView tvClearpay = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvClearpay == null) {
        break missingId;
      }

      id = R.id.tv_fcfs_desc;
      AppCompatTextView tvFcfsDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFcfsDesc == null) {
        break missingId;
      }

      id = R.id.tv_fcfs_store_rule;
      AppCompatTextView tvFcfsStoreRule = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFcfsStoreRule == null) {
        break missingId;
      }

      id = R.id.tv_fcfs_title;
      AppCompatTextView tvFcfsTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFcfsTitle == null) {
        break missingId;
      }

      id = R.id.tv_flx_callout_description;
      AppCompatTextView tvFlxCalloutDescription = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFlxCalloutDescription == null) {
        break missingId;
      }

      id = R.id.tv_klarna;
      AppCompatTextView tvKlarna = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvKlarna == null) {
        break missingId;
      }

      id = R.id.tv_pdp_detail_title;
      AppCompatTextView tvPdpDetailTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPdpDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_pdp_find_in_store_title;
      AppCompatTextView tvPdpFindInStoreTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPdpFindInStoreTitle == null) {
        break missingId;
      }

      id = R.id.tv_pdp_gift_card_subtitle;
      AppCompatTextView tvPdpGiftCardSubtitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPdpGiftCardSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_pdp_gift_card_title;
      AppCompatTextView tvPdpGiftCardTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPdpGiftCardTitle == null) {
        break missingId;
      }

      id = R.id.tv_pdp_number;
      AppCompatTextView tvPdpNumber = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPdpNumber == null) {
        break missingId;
      }

      id = R.id.tv_pdp_product_no_store_set_up;
      AppCompatTextView tvPdpProductNoStoreSetUp = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPdpProductNoStoreSetUp == null) {
        break missingId;
      }

      id = R.id.tv_pdp_purchase_option;
      AppCompatTextView tvPdpPurchaseOption = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPdpPurchaseOption == null) {
        break missingId;
      }

      id = R.id.tv_pdp_purchase_option_description;
      AppCompatTextView tvPdpPurchaseOptionDescription = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPdpPurchaseOptionDescription == null) {
        break missingId;
      }

      id = R.id.tv_pdp_width;
      AppCompatTextView tvPdpWidth = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPdpWidth == null) {
        break missingId;
      }

      id = R.id.tv_product_recommendations_title;
      AppCompatTextView tvProductRecommendationsTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProductRecommendationsTitle == null) {
        break missingId;
      }

      id = R.id.tv_product_size;
      AppCompatTextView tvProductSize = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProductSize == null) {
        break missingId;
      }

      id = R.id.tv_product_size_section_title;
      AppCompatTextView tvProductSizeSectionTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProductSizeSectionTitle == null) {
        break missingId;
      }

      id = R.id.tv_store_barcode_title;
      AppCompatTextView tvStoreBarcodeTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStoreBarcodeTitle == null) {
        break missingId;
      }

      id = R.id.tv_sweepstakes_desc;
      AppCompatTextView tvSweepstakesDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSweepstakesDesc == null) {
        break missingId;
      }

      id = R.id.tv_sweepstakes_store_rule;
      AppCompatTextView tvSweepstakesStoreRule = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSweepstakesStoreRule == null) {
        break missingId;
      }

      id = R.id.tv_sweepstakes_title;
      AppCompatTextView tvSweepstakesTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSweepstakesTitle == null) {
        break missingId;
      }

      id = R.id.tv_view_pdp_detail_desc;
      AppCompatTextView tvViewPdpDetailDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvViewPdpDetailDesc == null) {
        break missingId;
      }

      id = R.id.tv_your_head_start;
      AppCompatTextView tvYourHeadStart = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvYourHeadStart == null) {
        break missingId;
      }

      id = R.id.tv_your_selected_stores;
      AppCompatTextView tvYourSelectedStores = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvYourSelectedStores == null) {
        break missingId;
      }

      id = R.id.view_shimmer_product_size;
      // This is the last lookup. Passing its check means every required id was found and every
      // cast succeeded.
      View viewShimmerProductSize = ViewBindings.findChildViewById(rootView, id);
      if (viewShimmerProductSize == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast to ConstraintLayout again here,
      // and since it already passed that cast above, this one cannot fail. The arguments follow
      // the constructor's parameter order exactly, and four of them are nested binding objects
      // rather than views.
      return new LayoutIncludePdpFragmentDetailBinding((ConstraintLayout) rootView,
          appReservationDrawingPostDrawnGroup, appReservationDrawingPreDrawnGroup,
          barrier, barrierAppReservationDrawing, barrierCardAppReservation, barrierGenderSize,
          btnClearpayLearnMore, btnEnterAppReserve, btnFlxCalloutLearnMore, btnKlarnaLearnMore,
          btnPdpFindInStoreLink, btnShowMoreLess, binding_cardViewShimmerPurchaseOption,
          cardviewAppReservation, cardviewAppReservationListStore, cardviewAppReservationNoWarning,
          cardviewFcfs, cardviewSweepstakes, binding_clBopisCallOut, clPdpClearpay,
          clPdpInStoreAvailability, clPdpKlarna, clSizeWidth, clUpcomingPdp, clcHeadStart,
          constLayoutAppReservationListStore, constLayoutAppReservationNoWarning,
          constLayoutAppReserve, constLayoutFirstComeFirstServe, constLayoutSweepstakes, cvBarcode,
          cvHeadStartsCalloutPdp, cvPdpInStoreAvailability, binding_cvReservationResults,
          cvViewFlxCallOut, dividerBarcode, dividerGiftCard, dividerProductDescription,
          dividerProductRecommendations, dividerSizeBopisSelection, fblPdpDetailDesc, ffvGfFrom,
          ffvGfMessage, ffvGfRecipientEmail, ffvGfTo, ffvPdpGiftCardValue, ffvPurchaseOption,
          frameLayoutShimmerPurchaseOption, groupBarcode, groupEGiftCard, groupGiftCardProduct,
          groupHeadStart, groupNonWhereToBuy, groupProductDescription, groupProductRecommendation,
          groupPurchaseOption, ibSweepstakesInfo, binding_includeNonLaunchEvent,
          ivAppReservationLocationAvailableReservation, ivAppReservationLocationFcfs,
          ivAppReservationLocationSweepstake, ivAppReservationNoStoreWarning,
          ivAppReservationNoStoreWarningReservationCard, ivBarcodeImage, ivClearpay, ivFlxLogo,
          ivKlarna, linearLayoutDetailDescription, llBarcode, llCompatProductCallouts, llContainer,
          llStoreBarcode, progressBarHeadStart, rvGiftCardCost, rvPdpProductRecommendations,
          rvPdpPurchaseOptionAppReservationListStore, rvPdpPurchaseOptionAppReservationSelectedStore,
          rvPdpPurchaseOptionFcfs, rvPdpPurchaseOptionSweepstakes, rvProductSizeList,
          shimmerProductSizeViewContainer, spinnerQuantity, tabLayoutSizeChart, textViewNoHeadStart,
          tlProductType, tvAddHeadStart, tvAppReservationListStoreDesc,
          tvAppReservationListStoreStoreRule, tvAppReservationListStoreTitle,
          tvAppReservationNoStoreWarningMessage, tvAppReservationNoStoreWarningMessageReservationCard,
          tvAppReserveApplicantFullName, tvAppReserveApplicantYourEntry, tvAppReserveDesc,
          tvAppReserveDescEntryClosedOne, tvAppReserveDescEntryClosedTwo, tvAppReserveEnteredTitle,
          tvAppReserveMakeChange, tvAppReserveNoticeResult, tvAppReserveProductGender,
          tvAppReserveProductSize, tvAppReserveSubmitEntry, tvAppReserveTitle,
          tvAppReserveTitleNoWarning, tvAppReserveWinnerDate, tvBarcodeNumber, tvClearpay,
          tvFcfsDesc, tvFcfsStoreRule, tvFcfsTitle, tvFlxCalloutDescription, tvKlarna,
          tvPdpDetailTitle, tvPdpFindInStoreTitle, tvPdpGiftCardSubtitle, tvPdpGiftCardTitle,
          tvPdpNumber, tvPdpProductNoStoreSetUp, tvPdpPurchaseOption,
          tvPdpPurchaseOptionDescription, tvPdpWidth, tvProductRecommendationsTitle, tvProductSize,
          tvProductSizeSectionTitle, tvStoreBarcodeTitle, tvSweepstakesDesc,
          tvSweepstakesStoreRule, tvSweepstakesTitle, tvViewPdpDetailDesc, tvYourHeadStart,
          tvYourSelectedStores, viewShimmerProductSize);
    }
    // Runs only after a break, when id holds the last value assigned, which is the failing one.
    // getResourceName returns the qualified package:type/entry form. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so callers that catch generic runtime
    // exceptions see it like any null dereference. If only the width text view is absent, the
    // message reads "Missing required view with ID: <package>:id/tv_pdp_width".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
