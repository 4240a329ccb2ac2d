[
{"question":"What is the largest hot desert in the world?","optA":"Gobi","optB":"Kalahari","optC":"Sahara","optD":"Arabian","answer":"C"},
{"question":"The Atacama, one of the driest deserts on Earth, is mostly in which country?","optA":"Chile","optB":"Mexico","optC":"Australia","optD":"Egypt","answer":"A"},
{"question":"What is the climate usually like near the equator at sea level?","optA":"Warm all year","optB":"Freezing all year","answer":"A"}
]
