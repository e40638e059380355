/*
 * Exercises the three mediation dispatchers that CalreTraMediationDisPatcherFactory builds for a
 * SpaceModel, asserting which seats each call hands out. Each test builds a space from small
 * source builders and makes a factory whose report callback appends (event code, seat id) pairs to
 * the shared logs list. It then creates a dispatcher of type 0, 1 or 2 and calls
 * firstDisPatchAdSource. After that it calls dispatch with sources whose adStatus marks them
 * finished, or biddingTimeOut, or dispatchAdSourceByFloor.
 */
package xyz.calretra.amps.control.dispatch

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import xyz.calretra.amps.control.filter.inter.ICalreTraMediationFilterInterface
import xyz.calretra.amps.model.config.response.AdSourceModel
import xyz.calretra.amps.model.config.response.AuctionStrategyModel
import xyz.calretra.amps.model.config.response.MinorExploreStrategyModel
import xyz.calretra.amps.model.config.response.MinorStrategyModel
import xyz.calretra.amps.model.config.response.SpaceModel
import xyz.calretra.amps.report.AMPSEventReportCode
import xyz.calretra.amps.tool.util.AMPSDateUtil

/** The mediation dispatchers, made by their factory as the AMPS core makes them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CalreTraMediationDispatcherTest {
    /**
     * Filled by the factory's report callback, with null as the seat when a report has no source;
     * JUnit 4 makes a new test instance per test, so each test sees only its own events.
     */
    private val logs = mutableListOf<Pair<Int, String?>>()
    /**
     * The default filter: it passes a source unless its seat id starts with "refused", and the
     * tests expect those turned away to be reported with EVENT_ADSOURCE_FILTER_FAIL_CODE.
     */
    private val refusing = ICalreTraMediationFilterInterface { !it.seatId.startsWith("refused") }

    /**
     * Defaults give a WF source at 100 with weight range 0..0; an auction strategy is attached
     * only when rate is 0 or more, so the default -1 leaves auctionStrategy unassigned.
     */
    private fun source(seat: String, ecpm: Int = 100, type: String = "WF", weight: IntRange = 0..0, rate: Int = -1, raise: Int = 0) =
        AdSourceModel().apply {
            // The range's first and last become the start and end weights, so 10..20 gives 10 and
            // 20.
            spaceId = "space"; seatId = seat; biddingType = type; this.ecpm = ecpm; startWeight = weight.first; endWeight = weight.last
            if (rate >= 0) auctionStrategy = AuctionStrategyModel().apply { effectRate = rate; raiseSortPrice = raise }
        }

    /**
     * bid and waterfall default to 1 and 2 parallel slots; more runs last, so it can add C2S, S2S,
     * floor or minor lists after the WF list is in place.
     */
    private fun space(vararg wf: AdSourceModel, bid: Int = 1, waterfall: Int = 2, more: SpaceModel.() -> Unit = {}) = SpaceModel().apply {
        bidParallelNum = bid; waterfallParallelNum = waterfall; wfAdSourceList = wf.toMutableList(); more()
    }

    private fun factory(space: SpaceModel, filter: ICalreTraMediationFilterInterface? = refusing) =
        CalreTraMediationDisPatcherFactory(space, { s, code, _, _, _ -> logs += code to s?.seatId }, filter)

    private fun seats(list: List<AdSourceModel>?) = list?.map { it.seatId }

    private fun AdSourceModel.ended(status: Int) = apply { adStatus = status }

    @Test
    fun factoryGivesTheVariantOfItsType() {
        // Types 0, 1 and 2 give the parallel, serial and same-price variants; 3 is past them and
        // gives null.
        val factory = factory(space())
        assertEquals(listOf(CalreTraMediationParallelDispatcher::class.java, CalreTraMediationSerialDispatcher::class.java,
            CalreTraMediationSamePriceDispatcher::class.java), (0..2).map { factory.createDispatcher(it).javaClass })
        assertNull(factory.createDispatcher(3))
    }

    @Test
    fun firstDispatchGivesBiddingThenWFByPriceUpToTheirCounts() {
        // With bid = 3, refused-c2s at 950 is filtered, so c2s, s2s-1 and s2s-2 take the three
        // bidding slots and s2s-3 waits; the two default WF slots skip refused-wf at 400 and take
        // wf-high at 300 and wf-mid at 200.
        val space = space(source("wf-low", 100), source("refused-wf", 400), source("wf-high", 300), source("wf-mid", 200), bid = 3) {
            c2sAdSourceList = mutableListOf(source("c2s", 900, "C2S"), source("refused-c2s", 950, "C2S"))
            s2sAdSourceList = mutableListOf(source("s2s-1", 800, "S2S"), source("s2s-2", 700, "S2S"), source("s2s-3", 600, "S2S"))
        }
        val first = factory(space).createDispatcher(0).firstDisPatchAdSource()
        assertEquals(listOf("c2s", "s2s-1", "s2s-2", "wf-high", "wf-mid"), seats(first))
        // Every source handed out carries adStatus 1.
        assertEquals(listOf(1), first.map { it.adStatus }.distinct())
        assertEquals(listOf(AMPSEventReportCode.EVENT_ADSOURCE_FILTER_FAIL_CODE to "refused-c2s",
            AMPSEventReportCode.EVENT_ADSOURCE_FILTER_FAIL_CODE to "refused-wf"),
            logs.filter { it.first == AMPSEventReportCode.EVENT_ADSOURCE_FILTER_FAIL_CODE })
        // The last report is the forward result, sent with no source.
        assertEquals(AMPSEventReportCode.EVENT_FORWARD_RESULT_CODE to null, logs.last())
    }

    @Test
    fun goingOnGivesTheNextSourcesOfEachVariant() {
        // WF prices 700, 700, 600, 500, 500 with two WF slots and one bidding slot, plus a second
        // C2S at 650 and a floor source; a function, so each variant gets fresh models.
        fun space() = space(source("a", 700), source("b", 700), source("c", 600), source("d", 500), source("e", 500)) {
            c2sAdSourceList = mutableListOf(source("c2s-1", 900, "C2S"), source("c2s-2", 650, "C2S"))
            floorAdSourceList = mutableListOf(source("floor", 10))
        }
        val parallel = factory(space()).createDispatcher(0)
        val (c2s, a, b) = parallel.firstDisPatchAdSource()
        // a ending frees one WF slot, and c at 600 fills it.
        assertEquals(listOf("c"), seats(parallel.dispatch(a.ended(6))))
        // c2s-1 ending frees the bidding slot for c2s-2 at 650.
        assertEquals(listOf("c2s-2"), seats(parallel.dispatch(c2s.ended(5))))
        assertNull(parallel.dispatch(b.ended(6)))    // c2s-1 won at 900, above d
        // In the parallel variant a bidding timeout releases nothing here.
        assertNull(parallel.biddingTimeOut())
        assertEquals(listOf("floor"), seats(parallel.dispatchAdSourceByFloor()))

        val serial = factory(space()).createDispatcher(1)
        // The serial variant starts with the bidding source alone.
        val bidding = serial.firstDisPatchAdSource()
        assertEquals(listOf("c2s-1"), seats(bidding))
        assertNull(serial.dispatch(bidding[0]))
        // The timeout releases the first two WF sources, a and b.
        val (a1, b1) = serial.biddingTimeOut()
        assertNull(serial.dispatch(a1.ended(6)))    // b is still out
        // Only once both are finished does it send the next two, c at 600 and d at 500.
        assertEquals(listOf("c", "d"), seats(serial.dispatch(b1.ended(6))))

        val samePrice = factory(space()).createDispatcher(2)
        val (c2s2, a2, b2) = samePrice.firstDisPatchAdSource()
        val c2 = samePrice.dispatch(a2.ended(6))
        assertEquals(listOf("c"), seats(c2))
        // c ending lets both 500 sources go at once, d and e.
        assertEquals(listOf("d", "e"), seats(samePrice.dispatch(c2[0].ended(6))))
        assertEquals(listOf("c2s-2"), seats(samePrice.dispatch(c2s2.ended(6))))
        assertNull(samePrice.dispatch(b2.ended(5)))    // a WF source succeeded
    }

    @Test
    fun serialWithoutBiddingSendsTheWFSourcesFirst() {
        // With no bidding sources the serial variant sends the first two WF sources, 700 and 600,
        // at once.
        val serial = factory(space(source("a", 700), source("b", 600), source("c", 500))).createDispatcher(1)
        assertEquals(listOf("a", "b"), seats(serial.firstDisPatchAdSource()))
    }

    @Test
    fun wfSourcesGoByPriceWithWeightHitsFirstAtEqualPrice() {
        val wf = listOf(source("missed", 200, weight = 10..20), source("weighted", 200, weight = 0..10)) +
            List(32) { source("wf-$it", if (it % 2 == 0) 200 else 100) }
        // weightRandomNum 5 falls in weighted's 0..10 and not in missed's 10..20, so among the
        // equal 200s weighted leads, then missed, then wf-0; waterfall 40 lets all 34 go.
        val first = factory(space(*wf.toTypedArray(), waterfall = 40) { weightRandomNum = 5 }).createDispatcher(0).firstDisPatchAdSource()
        assertEquals(listOf("weighted", "missed", "wf-0"), seats(first.subList(0, 3)))
        // The whole first batch is in falling ecpm order.
        assertEquals(first.map { it.ecpm }.sortedDescending(), first.map { it.ecpm })
    }

    @Test
    fun minorSourcesFollowTheStrategyOfTheHour() {
        // Two hours on, wrapping at 24 (23 gives 1), so an "h-h" strategy at this hour never
        // covers the current one.
        val otherHour = (AMPSDateUtil.getCurrentHour() + 2) % 24
        fun first(timeStrategy: MinorStrategyModel, defaultRate: Int, minors: Int = 2): List<String> {
            val space = space(source("wf", 500), waterfall = 5) {
                minorAdSourceList = List(minors) { source("minor-$it", 400 - it) }
                wfExploreStrategy = MinorExploreStrategyModel().apply {
                    this.timeStrategy = listOf(timeStrategy)
                    defaultStrategy = MinorStrategyModel().apply { time = "0-23"; rate = defaultRate }
                }
            }
            val factory = factory(space)
            // A serial dispatcher is made first from the same factory; the check after shows the
            // space still holds one time strategy once two dispatchers exist.
            factory.createDispatcher(1)
            return factory.createDispatcher(0).firstDisPatchAdSource().filter { it.minor == 1 }.map { it.seatId }
                .also { assertEquals(1, space.wfExploreStrategy.timeStrategy.size) }
        }
        val allDay = MinorStrategyModel().apply { time = "0-23"; rate = 0 }
        val notNow = MinorStrategyModel().apply { time = "$otherHour-$otherHour"; rate = 0 }
        assertEquals(listOf("minor-0", "minor-1"), first(notNow, 100))    // the default strategy takes them all
        assertEquals(emptyList<String>(), first(allDay, 100))    // the hour's strategy comes before the default
        // Rate 50 of two minor sources lets one through.
        assertEquals(1, first(notNow, 50).size)    // half of two, picked at random
    }

    @Test
    fun raisedPricesStayUnderTheTopFloorAndKeepTheirOrigin() {
        fun space(method: Int) = space(source("top", 700), source("near", 600, rate = 100, raise = 200),
            source("far", 300, rate = 100, raise = 100), source("missed", 200, rate = 0, raise = 100), waterfall = 4) {
            bidDistributionMethod = method
            c2sAdSourceList = mutableListOf(source("c2s", 900, "C2S", rate = 100, raise = 50).apply { auctionStrategy.secondPrice = 800 })
        }
        val first = factory(space(1)).createDispatcher(0).firstDisPatchAdSource()
        // c2s rises 900+50 to 950; near's 600+200 = 800 would pass top's 700, so it is held at
        // 699; far rises 300+100 to 400; missed, at rate 0, stays 200.
        assertEquals(listOf(950, 700, 699, 400, 200), first.map { it.ecpm })
        // originEcpm keeps each price from before the raise; top has no strategy, so it adds no
        // entry.
        assertEquals(listOf(900, 600, 300, 200), first.mapNotNull { it.auctionStrategy?.originEcpm })
        // The second price rises by the same 50, from 800 to 850.
        assertEquals(850, first[0].auctionStrategy.secondPrice)
        assertEquals(listOf(true, true, true, false), first.mapNotNull { it.auctionStrategy?.isRaise })
        assertEquals(900, factory(space(0)).createDispatcher(0).firstDisPatchAdSource()[0].ecpm)    // bids rise only with method 1
    }

    @Test
    fun withoutAFilterOnlyS2SSourcesGo() {
        val space = space(source("wf")) {
            c2sAdSourceList = mutableListOf(source("c2s", 900, "C2S"))
            s2sAdSourceList = mutableListOf(source("s2s", 800, "S2S"))
        }
        // With no filter given, only the S2S source is sent.
        assertEquals(listOf("s2s"), seats(factory(space, null).createDispatcher(0).firstDisPatchAdSource()))
        // The C2S and WF sources are reported as filter failures, in that order.
        assertEquals(listOf("c2s", "wf"), logs.filter { it.first == AMPSEventReportCode.EVENT_ADSOURCE_FILTER_FAIL_CODE }.map { it.second })
    }
}
